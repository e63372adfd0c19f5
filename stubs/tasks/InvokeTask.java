// Stand-in for an AndroidX core lambda (id 3: give the recreation callbacks the token being recreated).
package tasks;

public class InvokeTask implements Runnable {
    public final int id;
    public final recreation.ActivityCallbacks callbacks;
    public final Object token;

    public InvokeTask(int id, recreation.ActivityCallbacks callbacks, Object token) {
        this.id = id;
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        if (id == 3) {
            callbacks.token = token;
        }
    }
}

// Stand-in for a task that runs its action once signaled.
package recording;

public class SignalTask {
    public boolean signaled;
    public final Runnable action;

    public SignalTask(Runnable action) {
        this.action = action;
    }

    public void process() {
        if (signaled) {
            action.run();
        }
    }
}

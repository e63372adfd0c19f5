// Stand-in for AndroidX activity's run-once posted task.
package activity;

public class PostedRunnable {
    public Runnable task;

    public PostedRunnable(Runnable task) {
        this.task = task;
    }
}

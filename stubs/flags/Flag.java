// Stand-in for a task that runs its action once its flag is raised.
package flags;

public class Flag {
    public boolean raised;
    public final Runnable action;

    public Flag(Runnable action) {
        this.action = action;
    }

    public void process() {
        if (raised) {
            action.run();
        }
    }
}

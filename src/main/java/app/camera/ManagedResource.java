package app.camera;

import java.util.ArrayList;

// A resource of a parent call that runs its close listeners on close.
public class ManagedResource {
    public final PendingCall parent;
    public final ArrayList<Runnable> closeListeners = new ArrayList<>();

    public ManagedResource(PendingCall parent) {
        this.parent = parent;
    }

    public void addCloseListener(Runnable listener) {
        closeListeners.add(listener);
    }

    public void close() {
        for (Runnable listener : closeListeners) {
            listener.run();
        }
    }
}

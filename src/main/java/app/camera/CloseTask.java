package app.camera;

import java.lang.ref.WeakReference;

// Close listener, selected by kind (0: a GuardedCloseable drops its session core).
public final class CloseTask implements Runnable {
    public final int kind;
    public final GuardedCloseable owner;

    public CloseTask(int kind, GuardedCloseable owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((WeakReference) owner.ref).clear();
    }
}

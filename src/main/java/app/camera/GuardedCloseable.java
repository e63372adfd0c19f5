/*
 * Wraps a PendingCall as a ManagedResource whose close behaviour depends on the constructor used.
 * One form keeps a weak reference to a SessionCore and registers a CloseTask as close listener;
 * the other runs the parent's close at most once.
 */
package app.camera;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends ManagedResource {
    public final int mode;
    public final Object ref;

    public GuardedCloseable(PendingCall parent, SessionCore sessionCore) {
        super(parent);
        this.mode = 0; // Normal Close
        this.ref = new WeakReference<>(sessionCore);
        this.addCloseListener(new CloseTask(0, this));
    }

    public GuardedCloseable(PendingCall parent) {
        super(parent);
        this.mode = 1; // Atomic Close Once
        this.ref = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 1:
                // getAndSet returns false only for the first caller, so repeated or concurrent
                // closes reach super.close() just once.
                if (!((AtomicBoolean) this.ref).getAndSet(true)) {
                    super.close();
                }
                break;
            default:
                super.close();
                break;
        }
    }
}

package app.camera;

/** A call parked until its session core handles it. */
public class PendingCall {
    public final Runnable action;

    public PendingCall(Runnable action) {
        this.action = action;
    }
}

package app.camera;

/** Holds the latest call parked for the session; a DispatchTask(0) hands it on once, under lock. */
public class SessionCore {
    public final Object lock = new Object();
    public Object scheduled;
    public PendingCall pending;

    public void handle(PendingCall call) {
        call.action.run();
    }
}

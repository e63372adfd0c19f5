package app.camera2;

// A take-picture request's progress: aborted, completed, and the capture completion.
public class PendingCapture {
    public final CaptureSession session;
    public final app.futures.ResultObservable captureCompletion = new app.futures.ResultObservable();
    public boolean aborted;
    public boolean completed;

    public PendingCapture(CaptureSession session) {
        this.session = session;
    }

    public void markCompleted() {
        completed = true;
    }
}

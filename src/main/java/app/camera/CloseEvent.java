package app.camera;

// Asks for an output surface to be closed.
public final class CloseEvent {
    public final app.processing.Closeable2 output;

    public CloseEvent(app.processing.Closeable2 output) {
        this.output = output;
    }
}

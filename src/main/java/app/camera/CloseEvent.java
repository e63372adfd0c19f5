package app.camera;

// Asks for an output surface to be closed.
public final class CloseEvent {
    public final app.processing.OutputSurface output;

    public CloseEvent(app.processing.OutputSurface output) {
        this.output = output;
    }
}

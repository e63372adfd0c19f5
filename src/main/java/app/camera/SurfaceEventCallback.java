package app.camera;

// Listener for a surface request's transformation info, selected by kind (8: a processor's input request).
public final class SurfaceEventCallback {
    public final int kind;
    public final Object owner;
    public final Object request;

    public SurfaceEventCallback(int kind, Object owner, Object request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }
}

package app.camera;

// A normalized point (x, y) with its size.
public final class MeteringPoint {
    public float x;
    public float y;
    public float size;
}

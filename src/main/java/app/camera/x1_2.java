package app.camera;

// A normalized point (a, b) with its size c.
public final class x1_2 {
    public float a;
    public float b;
    public float c;
}

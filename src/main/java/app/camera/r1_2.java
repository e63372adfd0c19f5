package app.camera;

// An image from a reader; closing returns it.
public interface r1_2 {
    void close();
}

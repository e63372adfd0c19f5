package app.camera;

// An image from a reader; closing returns it.
public interface ReaderImage {
    void close();
}

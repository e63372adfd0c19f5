package app.camera;

// Told when an image is closed.
public interface ImageCloseListener {
    void onImageClose(ReaderImage image);
}

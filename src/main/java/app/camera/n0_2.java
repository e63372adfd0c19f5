package app.camera;

// Told when an image is closed.
public interface n0_2 {
    void onImageClose(r1_2 image);
}

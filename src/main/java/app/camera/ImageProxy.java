package app.camera;

// A captured image.
public interface ImageProxy {
}

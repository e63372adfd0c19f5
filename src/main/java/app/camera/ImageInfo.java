package app.camera;

// Metadata of a captured image.
public interface ImageInfo {
}

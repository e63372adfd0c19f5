package app.session;

// Told when an image writer releases an image.
public interface ImageReleaseListener {
    void onImageReleased(android.media.ImageWriter writer);
}

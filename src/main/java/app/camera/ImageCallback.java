package app.camera;

// Receives a captured image or the capture error.
public interface ImageCallback {
    void onCaptureSuccess(ImageProxy image);

    void onError(app.emoji.EmojiLoader error);

    void onPostviewBitmapAvailable(android.graphics.Bitmap bitmap);
}

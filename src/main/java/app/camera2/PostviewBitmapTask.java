// A merged-lambda Runnable: kind 2 hands a postview bitmap to the capture callback.
package app.camera2;

public final class PostviewBitmapTask implements Runnable {
    public final CaptureSession session;
    public final android.graphics.Bitmap bitmap;
    public final int kind;

    public PostviewBitmapTask(CaptureSession session, android.graphics.Bitmap bitmap, int kind) {
        this.session = session;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.callback.onPostviewBitmapAvailable(bitmap);
    }
}

/*
 * When an image closes, counts it back into its SynchronizedImageReader and finishes a close that
 * was put off until every image had returned. It then passes the close on to the reader's own
 * listener.
 */
package app.camera;

// Image close listener, selected by kind (1: a SynchronizedImageReader's count of images out).
public final class ImageCloseHandler implements ImageCloseListener {
    public final int kind;
    public final Object owner;

    public ImageCloseHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onImageClose(ReaderImage image) {
        SynchronizedImageReader reader = (SynchronizedImageReader) owner;
        ImageCloseListener callback;
        // The callback is read under the reader lock but called after the lock is released.
        synchronized (reader.lock) {
            --reader.acquiredCount;
            // For example, if two images are out, only the second return closes the reader.
            if (reader.closing && reader.acquiredCount == 0) {
                reader.close();
            }
            callback = reader.callback;
        }
        if (callback != null) {
            callback.onImageClose(image);
        }
    }
}

/*
 * Forwards each image-available event from an ImageReader to the given executor as an
 * ImageCallbackTask for the sink, but only while the sink is not closed.
 */
package app.camera;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ImageSink owner;
    public final Executor executor;
    public final core.FrameCallback callback;

    public ImageAvailableListener(ImageSink owner, Executor executor, core.FrameCallback callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        ImageSink sink = this.owner;
        Executor executor = this.executor;
        core.FrameCallback callback = this.callback;

        // closed is checked and the task submitted under the same sink lock, so the two steps are
        // not split by other code holding that lock.
        synchronized(sink.lock) {
            if (!sink.closed) {
                executor.execute(new ImageCallbackTask(0, sink, callback));
            }
        }
    }
}

/*
 * Frees a StreamRecorder input once its surface request reports a result, whatever that result is.
 * The texture stops delivering frames, the texture and surface are both released, and the
 * recorder's input count drops by one.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

// Releases a processor's input texture and surface once the request is done with them.
public final class FrameCallback implements app.util.ValueConsumer {
    public final StreamRecorder recorder;
    public final app.camera.SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public FrameCallback(StreamRecorder recorder, app.camera.SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.recorder = recorder;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // The listener is cleared first so that no frame reaches the recorder for a texture that
        // is about to be released.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        --recorder.inputCount;
    }
}

/*
 * Dual-input counterpart of StreamRecorder. A frame from the texture it listens to updates that
 * texture and, when present, the secondary texture. SurfaceCallback removes entries from
 * outputSurfaces when an output closes, and inputCount counts inputs still held.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

// A dual-input surface processor: a primary and a secondary input texture.
public class Flag implements SurfaceTexture.OnFrameAvailableListener {
    public final Map<app.processing.OutputSurface, android.view.Surface> outputSurfaces = new HashMap<>();
    public final RenderConfig renderConfig;
    public final app.concurrent.SurfaceOutput glExecutor;
    public final Handler frameHandler;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int inputCount;

    public Flag(RenderConfig renderConfig, app.concurrent.SurfaceOutput glExecutor, Handler frameHandler) {
        this.renderConfig = renderConfig;
        this.glExecutor = glExecutor;
        this.frameHandler = frameHandler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        texture.updateTexImage();
        // The secondary input is optional; when it is null, only the texture that signalled is
        // updated. When it is set, it is latched with every frame of the other texture, so two
        // frames latch it twice.
        if (secondaryTexture != null) secondaryTexture.updateTexImage();
    }
}

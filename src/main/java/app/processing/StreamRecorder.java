/*
 * Listens to an input texture and latches each new frame into it. The outputSurfaces map holds
 * each open output surface with its Surface, and SurfaceCallback removes entries when a close is
 * requested. The inputCount field counts inputs still held; FrameCallback lowers it when an input
 * is released.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// A single-input surface processor: one input texture drawn to its output surfaces on the GL thread.
public class StreamRecorder implements SurfaceTexture.OnFrameAvailableListener {
    public final ArrayList readerListeners = new ArrayList();
    public final Map<OutputSurface, android.view.Surface> outputSurfaces = new HashMap<>();
    public final TextureConfig textureConfig;
    public final app.concurrent.SurfaceOutput glExecutor;
    public final Handler observer;
    public int inputCount;

    public StreamRecorder(TextureConfig textureConfig, app.concurrent.SurfaceOutput glExecutor, Handler observer) {
        this.textureConfig = textureConfig;
        this.glExecutor = glExecutor;
        this.observer = observer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // updateTexImage has to run on the thread that owns the texture's GL context.
        texture.updateTexImage();
    }
}

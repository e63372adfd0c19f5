package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

// Releases a dual processor's input texture and surface once the request is done with them.
public final class RenderCallback implements app.util.ValueConsumer {
    public final Flag processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public RenderCallback(Flag processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        --processor.inputCount;
    }
}

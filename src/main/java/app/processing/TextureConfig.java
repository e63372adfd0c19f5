package app.processing;

import android.view.Surface;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// The GL renderer's state (host piece): its thread, input texture and output surfaces.
public class TextureConfig {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int textureId;
    public final ArrayList<Surface> outputSurfaces = new ArrayList<>();

    public void addOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}

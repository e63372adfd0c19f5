/*
 * Records a request's resolution and secondary flag. Once a surface is provided, it also keeps
 * that surface with the executor and listener meant for its result. Nothing here calls the
 * listeners.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

// A request for a surface of the given resolution; keeps the surface and listeners provided to it.
public class SurfaceRequest {
    public final Size resolution;
    public final boolean secondary;
    public Surface surface;
    public Executor executor;
    public SurfaceEventCallback infoListener;
    public app.util.ValueConsumer resultListener;

    public SurfaceRequest(Size resolution, boolean secondary) {
        this.resolution = resolution;
        this.secondary = secondary;
    }

    /**
     * The executor passed here is not stored; only the listener is kept.
     */
    public void setInfoListener(Executor executor, SurfaceEventCallback listener) {
        infoListener = listener;
    }

    /**
     * A later call replaces the surface, executor and listener together.
     */
    public void provideSurface(Surface surface, Executor executor, app.util.ValueConsumer resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}

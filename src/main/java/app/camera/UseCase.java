package app.camera;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

import java.util.ArrayList;

/** Common part of the capture and preview use cases: camera, its current config and attached stream spec. */
public class UseCase {
    public Object camera;
    public Object currentConfig;
    public StreamSpec attachedStreamSpec;
    public SessionConfig session;
    public final ArrayList<Runnable> resetListeners = new ArrayList<>();

    public Object getCamera() {
        return camera;
    }

    /** Tells the listeners the use case was reset. */
    public void notifyReset() {
        for (Runnable r : resetListeners) {
            r.run();
        }
    }
}

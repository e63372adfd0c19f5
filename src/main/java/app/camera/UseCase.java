package app.camera;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

import java.util.ArrayList;

/** Common part of the capture and preview use cases: camera, config h, stream spec i_2. */
public class UseCase {
    public Object camera;
    public Object h;
    public StreamSpec i_2;
    public SessionConfig session;
    public final ArrayList<Runnable> resetListeners = new ArrayList<>();

    public Object e() {
        return camera;
    }

    /** Tells the listeners the use case was reset. */
    public void q() {
        for (Runnable r : resetListeners) {
            r.run();
        }
    }
}

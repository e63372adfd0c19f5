// Stand-in for a CameraX camera2 lambda (id 2: attach / update a use case's session config).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig;
import java.util.List;

public class ResetUseCaseTask implements Runnable {
    public final Camera2CameraImpl camera;
    public final String name;
    public final SessionConfig config;
    public final int id;

    /**
     * Options, spec and types are dropped here; CameraX records them with the session config.
     */
    public ResetUseCaseTask(Camera2CameraImpl camera, String name, SessionConfig config,
            MeteringRepeatingSession.MeteringRepeatingConfig options, Object spec, List types, int id) {
        this.camera = camera;
        this.name = name;
        this.config = config;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 2) {
            camera.attached.put(name, config);
        }
    }
}

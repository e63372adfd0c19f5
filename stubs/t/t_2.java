// Stand-in for a CameraX camera2 lambda (id 2: attach / update a use case's session config).
package t;

import androidx.camera.core.impl.SessionConfig;

import java.util.List;

public class t_2 implements Runnable {
    public final g0_2 camera;
    public final String name;
    public final SessionConfig config;
    public final int id;

    public t_2(g0_2 camera, String name, SessionConfig config, c2_2 options, Object spec, List types, int id) {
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

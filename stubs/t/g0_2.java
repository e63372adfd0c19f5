// Stand-in for CameraX camera2's camera (attached use cases by name; the device behind it is the host).
package t;

import androidx.camera.core.impl.SessionConfig;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class g0_2 {
    public d2 L;
    public Executor n;
    public final HashMap<String, SessionConfig> attached = new HashMap<>();

    public static String y(d2 session) {
        return "MeteringRepeating" + session.hashCode();
    }
}

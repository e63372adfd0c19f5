// Stand-in for CameraX camera2's camera (attached use cases by name; the device behind it is the host).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class Camera2CameraImpl {
    public MeteringRepeatingSession meteringRepeatingSession;
    public Executor executor;
    public final HashMap<String, SessionConfig> attached = new HashMap<>();

    public static String getMeteringRepeatingId(MeteringRepeatingSession session) {
        return "MeteringRepeating" + session.hashCode();
    }
}

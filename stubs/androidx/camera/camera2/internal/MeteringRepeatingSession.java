// Stand-in for CameraX camera2's MeteringRepeatingSession (its session config, config and surface reset callback).
package androidx.camera.camera2.internal;

public class MeteringRepeatingSession {
    public Object sessionConfig;
    public Object configWithDefaults = new MeteringRepeatingConfig();
    public Object surfaceResetCallback;

    public Object createSessionConfig() {
        return new androidx.camera.core.impl.SessionConfig(new java.util.ArrayList<>());
    }

    /** Stand-in for the session's use case config. */
    public static class MeteringRepeatingConfig {
    }
}

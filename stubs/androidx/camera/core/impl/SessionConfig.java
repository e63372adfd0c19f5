// Stand-in for CameraX SessionConfig (its error listeners), with its Builder and ErrorListener.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final List<ErrorListener> errorListeners;

    public SessionConfig(List<ErrorListener> errorListeners) {
        this.errorListeners = errorListeners;
    }

    public interface ErrorListener {
        void onError(SessionConfig config);
    }

    /** Collects the error listeners of the config it builds. */
    public static class Builder {
        public final ArrayList<ErrorListener> errorListeners = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(new ArrayList<>(errorListeners));
        }
    }
}

// Stand-in for a CameraX use case whose pipeline is reset on a session error.
package x0;

import androidx.camera.core.impl.SessionConfig;

public class m0_2 {
    public SessionConfig session;

    public void N() {
        SessionConfig.Builder b = new SessionConfig.Builder();
        b.errorListeners.add(new app.camera.DispatchTask2(4, this));
        session = b.build();
    }
}

// Stand-in for a CameraX use case whose pipeline is reset on a session error.
package camera;

import androidx.camera.core.impl.SessionConfig;

public class ResettableUseCase {
    public SessionConfig session;

    public void resetPipeline() {
        SessionConfig.Builder b = new SessionConfig.Builder();
        b.errorListeners.add(new app.camera.DispatchTask2(4, this));
        session = b.build();
    }
}

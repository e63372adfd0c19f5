package app.camera;

import androidx.camera.core.impl.SessionConfig;

/** Preview use case. */
public class a2_2 extends UseCase {
    /** Rebuilds the preview pipeline; its session errors come back to this use case. */
    public void I(g0.y1_2 config, g0.n_2 spec) {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.errorListeners.add(new DispatchTask2(1, this));
        session = builder.build();
    }
}

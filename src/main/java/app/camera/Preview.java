package app.camera;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.StreamSpec;

/** Preview use case. */
public class Preview extends UseCase {
    /** Rebuilds the preview pipeline; its session errors come back to this use case. */
    public void rebuildPipeline(PreviewConfig config, StreamSpec spec) {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.errorListeners.add(new DispatchTask2(1, this));
        session = builder.build();
    }
}

package app.camera;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.imagecapture.TakePictureManager;

import java.util.List;

/** Image capture use case: y takes the pictures, w is the session config builder of its pipeline. */
public class k1_2 extends UseCase {
    public static final i1_2 B = new i1_2();
    public TakePictureManager y = new TakePictureManager();
    public String cameraId;
    public SessionConfig.Builder w;
    public List sessionConfigs;

    /** Clears the pipeline. */
    public void F(boolean keepManager) {
        w = null;
        session = null;
    }

    public String g() {
        return cameraId;
    }

    /** Builds a pipeline whose session errors come back to this use case. */
    public SessionConfig.Builder G(String id, ImageCaptureConfig config, StreamSpec spec) {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.errorListeners.add(new DispatchTask2(0, this));
        return builder;
    }

    public void E(List configs) {
        sessionConfigs = configs;
        session = (SessionConfig) configs.get(0);
    }
}

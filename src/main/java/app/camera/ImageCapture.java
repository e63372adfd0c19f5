package app.camera;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.imagecapture.TakePictureManager;

import java.util.List;

/** Image capture use case with its take-picture manager and the session config builder of its pipeline. */
public class ImageCapture extends UseCase {
    public TakePictureManager takePictureManager = new TakePictureManager();
    public String cameraId;
    public SessionConfig.Builder sessionConfigBuilder;
    public List sessionConfigs;

    /** Clears the pipeline. */
    public void clearPipeline(boolean keepManager) {
        sessionConfigBuilder = null;
        session = null;
    }

    public String getCameraId() {
        return cameraId;
    }

    /** Builds a pipeline whose session errors come back to this use case. */
    public SessionConfig.Builder createPipeline(String id, ImageCaptureConfig config, StreamSpec spec) {
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.errorListeners.add(new DispatchTask2(0, this));
        return builder;
    }

    public void updateSessionConfig(List configs) {
        sessionConfigs = configs;
        session = (SessionConfig) configs.get(0);
    }
}

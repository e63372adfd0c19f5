package app.camera;

import java.util.List;

/** Image capture use case with its take-picture manager and the session config builder of its pipeline. */
public class ImageCapture extends UseCase {
    public static final ImageCaptureDefaults DEFAULTS = new ImageCaptureDefaults();
    public f0.r_2 takePictureManager = new f0.r_2();
    public String cameraId;
    public g0.i2_2 sessionConfigBuilder;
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
    public g0.i2_2 createPipeline(String id, g0.h1_2 config, g0.n_2 spec) {
        g0.i2_2 builder = new g0.i2_2();
        builder.n.add(new DispatchTask2(0, this));
        return builder;
    }

    public void updateSessionConfig(List configs) {
        sessionConfigs = configs;
        session = (g0.j2_2) configs.get(0);
    }
}

package app.camera;

import java.util.List;

// The capture stages of one take-picture request.
public class CaptureBundle {
    public final List captureStages;

    public CaptureBundle(List captureStages) {
        this.captureStages = captureStages;
    }
}

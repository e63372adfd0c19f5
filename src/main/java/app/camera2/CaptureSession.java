package app.camera2;

import android.graphics.Matrix;
import android.graphics.Rect;
import java.util.concurrent.Executor;

// A take-picture request: where and how the result is delivered.
public class CaptureSession {
    public Executor executor;
    public app.camera.ImageCallback callback;
    public app.camera.ImageInfo imageInfo;
    public int rotation;
    public int quality;
    public Rect cropRect;
    public Matrix transform;
}

// Stand-in for CameraX's RequestWithCallback, the take-picture request in flight (a request, its futures and callbacks).
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Plain fields only; the CameraX class runs its abort and completion logic itself.
 */
public class RequestWithCallback {
    public Object takePictureRequest;
    public TakePictureManager retryControl;
    public ResolvableFuture<Void> completeFuture = ResolvableFuture.create();
    public Callback captureCompleter;
    public Sink completeCompleter;
    public boolean isAborted;
    public ListenableFuture<Void> captureRequestFuture = ResolvableFuture.create();

    public interface Callback {
        void setException(app.camera.ImageCaptureException error);
    }

    public interface Sink {
        void set(Object result);
    }
}

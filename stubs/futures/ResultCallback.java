// Stands in for CameraX's FutureCallback.
package futures;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable throwable);
}

// Stands in for the success half of CameraX's FutureCallback.
package futures;

public interface SuccessCallback {
   void onSuccess(Object value);
}

// Stands in for the failure half of CameraX's FutureCallback.
package callback;

public interface FailureCallback {
   void onFailure(Throwable e);
}

// Stands in for a CameraX exception that completes a future without failing it.
package camera;

public class CameraException extends Exception {
   public CameraException(String message) {
      super(message);
   }
}

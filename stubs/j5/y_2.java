// Stands in for Google Maps' RuntimeRemoteException.
package j5;

public class y_2 extends RuntimeException {
   public y_2(Throwable cause) {
      super(cause);
   }
}

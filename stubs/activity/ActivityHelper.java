// Stands in for outlined CameraX helpers that complete a Completer.
package activity;

import concurrent.Completer;

public final class ActivityHelper {
   public static void reportResult(Object value, Completer completer) {
      completer.set(value);
   }

   public static void reportError(Throwable error, Completer completer) {
      completer.setException(error);
   }
}

// Stands in for the Flutter MethodChannel.Result.
package t8;

public interface q {
   void success(Object value);

   void error(String code, String message, Object details);

   void notImplemented();
}

// Stands in for the Flutter MethodChannel.MethodCallHandler.
package t8;

public interface p_2 {
   void onMethodCall(o_2 call, q result);
}

// Stands in for the Flutter MethodChannel.MethodCallHandler.
package t8;

public interface p_2 {
   void onMethodCall(io.flutter.plugin.common.MethodCall call, io.flutter.plugin.common.MethodChannel.Result result);
}

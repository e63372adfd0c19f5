// Stands in for Flutter's MethodChannel.MethodCallHandler.
package channels;

public interface MethodCallHandler {
    void onMethodCall(io.flutter.plugin.common.MethodCall call, io.flutter.plugin.common.MethodChannel.Result result);
}

// Stands in for Flutter's MethodChannel; the Dart side (host) is the peer handler.
package channels;

public class MethodChannel {
    public final String name;
    // Handles calls from Dart.
    public MethodCallHandler handler;
    // The Dart side: receives invokeMethod calls.
    public MethodCallHandler peer;

    public MethodChannel(String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Result result) {
        if (peer != null) {
            peer.onMethodCall(new io.flutter.plugin.common.MethodCall(method, arguments), result);
        } else if (result != null) {
            result.notImplemented();
        }
    }
}

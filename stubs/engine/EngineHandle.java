// Stands in for Flutter's FlutterEngine running a Dart isolate (host).
package engine;

public class EngineHandle {
    public final io.flutter.embedding.engine.FlutterJNI flutterJNI;
    public final long callbackHandle;

    public EngineHandle(io.flutter.embedding.engine.FlutterJNI flutterJNI, long callbackHandle) {
        this.flutterJNI = flutterJNI;
        this.callbackHandle = callbackHandle;
    }
}

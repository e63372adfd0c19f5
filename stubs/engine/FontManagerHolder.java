// Stand-in for the Flutter embedding's loader init job (the engine JNI is the host).
package engine;

public class FontManagerHolder {
    public Loader loader;

    public static class Loader {
        public io.flutter.embedding.engine.FlutterJNI jni;
    }
}

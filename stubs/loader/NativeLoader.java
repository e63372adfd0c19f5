// Stands in for Flutter's FlutterLoader.
package loader;

import java.util.concurrent.ExecutorService;

public class NativeLoader {
    public boolean initialized;
    public boolean started;
    public io.flutter.embedding.engine.FlutterJNI flutterJNI;
    public ExecutorService executorService;
}

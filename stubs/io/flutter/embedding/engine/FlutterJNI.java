// Stands in for Flutter's FlutterJNI, the native engine front (host).
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean fontManagerPrefetched;

    /** Warms up the engine's default font manager (native side: the host). */
    public void prefetchDefaultFontManager() {
        fontManagerPrefetched = true;
    }
}

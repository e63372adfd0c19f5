// Stands in for CameraX's HandlerScheduledFuture cancel step: takes the scheduled run off its handler.
package registrar;

import android.os.Handler;

public class FlutterFirebaseAppRegistrar implements Runnable {
    public final app.camera.FlutterPluginBridge resolver;

    public FlutterFirebaseAppRegistrar(int kind, app.camera.FlutterPluginBridge resolver) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        ((Handler) resolver.firstSlot).removeCallbacks((Runnable) resolver.thirdSlot);
    }
}

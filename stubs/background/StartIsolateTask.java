// Stands in for firebase_messaging's background isolate start: starts the engine and its background channel.
package background;

import android.os.Handler;

import app.camera.FlutterPluginBridge;

public class StartIsolateTask implements Runnable {
    public final FlutterPluginBridge executor;
    public final loader.NativeLoader loader;
    public final long callbackHandle;

    /**
     * Ignores handler, args and kind, and marks the loader ready at once, where firebase_messaging
     * awaits async initialization.
     */
    public StartIsolateTask(FlutterPluginBridge executor, loader.NativeLoader loader, Handler handler,
            callbacks.StartCallback args, long callbackHandle, int kind) {
        this.executor = executor;
        this.loader = loader;
        this.callbackHandle = callbackHandle;
    }

    @Override
    public void run() {
        loader.initialized = true;
        loader.started = true;
        if (executor.thirdSlot != null) {
            return;
        }
        io.flutter.plugin.common.MethodChannel channel = new io.flutter.plugin.common.MethodChannel("plugins.flutter.io/firebase_messaging_background");
        channel.handler = executor;
        executor.secondSlot = channel;
        executor.thirdSlot = new engine.EngineHandle(loader.flutterJNI, callbackHandle);
    }
}

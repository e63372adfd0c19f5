// Stands in for CameraX's HandlerScheduledFuture: a callable run by a Handler, completing its future.
package camerautil;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public class ScheduledHandlerFuture implements Runnable {
    public final AtomicReference completerRef = new AtomicReference();
    public final Callable callable;
    public final listenable.PendingFuture future;

    public ScheduledHandlerFuture(Handler handler, Callable callable) {
        this.callable = callable;
        future = mapsinternal.FutureAdapter.getFuture(new app.camera.FlutterPluginBridge(this, handler, callable));
    }

    @Override
    public void run() {
        // Unlike CameraX, which takes the completer once via getAndSet(null) and skips when
        // absent, this reads it unchecked.
        completion.Completer completer = (completion.Completer) completerRef.get();
        try {
            completer.set(callable.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}

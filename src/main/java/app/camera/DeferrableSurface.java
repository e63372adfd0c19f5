package app.camera;

import android.util.Log;
import java.util.concurrent.atomic.AtomicInteger;

// A surface whose termination future completes once it is closed and no longer in use.
public class DeferrableSurface {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public final app.futures.ResolvableFuture terminationFuture = new app.futures.ResolvableFuture();
    public boolean closed;
    public int useCount;

    // Set in the keyboard channel role (Flutter's KeyboardChannel): the handler of keyboard state queries.
    public Object listener;

    public DeferrableSurface(io.flutter.plugin.common.BinaryMessenger messenger) {
    }

    // The map UI settings role (play-services-maps UiSettings): delegate is the settings binder proxy.
    public Object delegate;

    public DeferrableSurface(int kind, mapsinternal.UiSettingsDelegateProxy delegate) {
        this.delegate = delegate;
    }

    public DeferrableSurface() {
        printCounts("Surface created", usedCount.incrementAndGet(), totalCount.incrementAndGet());
    }

    public void printCounts(String message, int used, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}

// Stand-in for CameraX Threads (main-thread check).
package i0;

import android.os.Looper;

public final class q {
    public static void g() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}

// Stand-in for CameraX Logger (error log).
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void e(String msg, Throwable t) {
        Log.e("CameraX", msg, t);
    }
}

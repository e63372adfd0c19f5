// Stand-in for CameraX Logger (error log).
package i6;

import android.util.Log;

public final class s_2 {
    public static void l(String msg, Throwable t) {
        Log.e("CameraX", msg, t);
    }
}

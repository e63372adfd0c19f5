// Stands in for CameraXExecutors and ContextCompat.registerReceiver.
package runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TypefaceCache {
    public static Executor mainThreadExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, flags);
        } else {
            // Below API 33 the flags are dropped unchecked, while ContextCompat validates them and
            // enforces not-exported through a permission.
            context.registerReceiver(receiver, filter);
        }
    }
}

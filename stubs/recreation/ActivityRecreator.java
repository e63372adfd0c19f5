// Stand-in for AndroidX core's ActivityRecreator (the hidden framework members it reaches by reflection).
package recreation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Holds only the reflected lookups, while AndroidX's ActivityRecreator also has recreate, which
 * uses them to relaunch an activity.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Field tokenField = field("mToken");
    public static Field activityThreadField = field("mMainThread");
    public static Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static Method legacyStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class) : null;

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}

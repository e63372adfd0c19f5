package app.camera;

import android.util.Log;

/** Tag logging, trace section labels, and the base of backends that keep a typeface cache. */
public class LogUtil {
    public final typeface.TypefaceCache cache;

    public LogUtil(typeface.TypefaceCache cache) {
        this.cache = cache;
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** Trace.beginSection refuses labels longer than 127 chars. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}

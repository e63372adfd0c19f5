// Stand-in for AppCompat resource helpers, only the members the app calls.
package support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class SupportUtil {
    // FlutterFire's ContextHolder: the application context, set by the plugin when it attaches.
    public static Context appContext;

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

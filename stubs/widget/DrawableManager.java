// Stand-in for AppCompat's AppCompatDrawableManager (resourceManager loads drawables by id).
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    private static DrawableManager instance;
    public DrawableManager resourceManager = this;

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Ignores failIfNotKnown and applies no tint, unlike AppCompat's manager.
     */
    public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
        return context.getDrawable(id);
    }
}

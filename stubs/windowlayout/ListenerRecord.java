// Stands in for androidx.window's WindowLayoutChangeCallbackWrapper.
package windowlayout;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Holds no executor, unlike androidx.window's wrapper.
 */
public class ListenerRecord {
    public final Activity activity;
    public final Consumer callback;
    public windowinfo.LayoutInfo lastInfo;

    public ListenerRecord(Activity activity, Consumer callback) {
        this.activity = activity;
        this.callback = callback;
    }
}

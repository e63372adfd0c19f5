// Stand-in for shared_preferences_android's setDouble block: SharedPreferences has no double, so it is a prefixed string.
package prefs;

import android.content.SharedPreferences;
import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

public class SetDoubleBlock extends SetBlock {
    public static final String PREFIX = "platform-double:";
    public double value;

    public SetDoubleBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, double value,
            Object unused) {
        super(bridge, options, key);
        this.value = value;
    }

    @Override
    void put(SharedPreferences.Editor editor) {
        editor.putString(key, PREFIX + value);
    }
}

// Stand-in for shared_preferences_android's setInt block (Dart ints are 64-bit).
package prefs;

import android.content.SharedPreferences;
import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

public class SetLongBlock extends SetBlock {
    public long value;

    public SetLongBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, long value,
            Object unused) {
        super(bridge, options, key);
        this.value = value;
    }

    @Override
    void put(SharedPreferences.Editor editor) {
        editor.putLong(key, value);
    }
}

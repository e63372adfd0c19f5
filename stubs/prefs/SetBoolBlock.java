// Stand-in for shared_preferences_android's setBool block.
package prefs;

import android.content.SharedPreferences;
import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

public class SetBoolBlock extends SetBlock {
    public boolean value;

    public SetBoolBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, boolean value,
            Object unused) {
        super(bridge, options, key);
        this.value = value;
    }

    @Override
    void put(SharedPreferences.Editor editor) {
        editor.putBoolean(key, value);
    }
}

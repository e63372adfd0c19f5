// Stand-in for shared_preferences_android's string blocks: a string list (platform-encoded), an encoded list or a string.
package prefs;

import android.content.SharedPreferences;
import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import java.util.List;

public class SetStringBlock extends SetBlock {
    public Object value;

    public SetStringBlock(FlutterPluginBridge bridge, List value, SharedPreferencesPigeonOptions options, String key,
            Object unused) {
        super(bridge, options, key);
        this.value = value;
    }

    // op 0 (an already encoded list) and op 1 (a string) are both stored as given.
    public SetStringBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, String value,
            Object unused, int op) {
        super(bridge, options, key);
        this.value = value;
    }

    @Override
    void put(SharedPreferences.Editor editor) {
        editor.putString(key, value instanceof List ? ((loaders.EmojiLoader) bridge.secondSlot).encode((List) value)
                : (String) value);
    }
}

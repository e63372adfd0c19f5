// Stand-in for shared_preferences_android's string blocks: a string list (platform-encoded), an encoded list or a string.
package prefs;

import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import java.util.List;
import kotlin.jvm.functions.Function2;

public class SetStringBlock implements Function2 {
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public String key;
    public Object value;

    public SetStringBlock(FlutterPluginBridge bridge, List value, SharedPreferencesPigeonOptions options, String key,
            Object unused) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    // op 0 (an already encoded list) and op 1 (a string) are both stored as given.
    public SetStringBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, String value,
            Object unused, int op) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String stored = value instanceof List ? ((loaders.EmojiLoader) bridge.secondSlot).encode((List) value)
                : (String) value;
        FlutterPluginBridge.getPreferencesFor(bridge, options).edit().putString(key, stored).apply();
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for shared_preferences_android's setInt block (Dart ints are 64-bit).
package prefs;

import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.jvm.functions.Function2;

public class SetLongBlock implements Function2 {
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public String key;
    public long value;

    public SetLongBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, long value,
            Object unused) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlutterPluginBridge.getPreferencesFor(bridge, options).edit().putLong(key, value).apply();
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for shared_preferences_android's setBool block.
package prefs;

import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.jvm.functions.Function2;

public class SetBoolBlock implements Function2 {
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public String key;
    public boolean value;

    public SetBoolBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, boolean value,
            Object unused) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlutterPluginBridge.getPreferencesFor(bridge, options).edit().putBoolean(key, value).apply();
        return kotlin.Unit.INSTANCE;
    }
}

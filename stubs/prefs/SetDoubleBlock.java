// Stand-in for shared_preferences_android's setDouble block: SharedPreferences has no double, so it is a prefixed string.
package prefs;

import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.jvm.functions.Function2;

public class SetDoubleBlock implements Function2 {
    public static final String PREFIX = "platform-double:";
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public String key;
    public double value;

    public SetDoubleBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, double value,
            Object unused) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlutterPluginBridge.getPreferencesFor(bridge, options).edit().putString(key, PREFIX + value).apply();
        return kotlin.Unit.INSTANCE;
    }
}

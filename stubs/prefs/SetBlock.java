// Stand-in for shared_preferences_android's set blocks: each writes one value under its key in the options' file.
package prefs;

import android.content.SharedPreferences;
import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.jvm.functions.Function2;

public abstract class SetBlock implements Function2 {
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public String key;

    SetBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
    }

    abstract void put(SharedPreferences.Editor editor);

    @Override
    public Object invoke(Object scope, Object continuation) {
        SharedPreferences.Editor editor = FlutterPluginBridge.getPreferencesFor(bridge, options).edit();
        put(editor);
        editor.apply();
        return kotlin.Unit.INSTANCE;
    }
}

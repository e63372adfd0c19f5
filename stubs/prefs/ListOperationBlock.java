// Stand-in for shared_preferences_android's allow-list blocks: op 0 clear, 1 getAll, 2 getKeys.
package prefs;

import android.content.SharedPreferences;
import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public class ListOperationBlock implements Function2 {
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public List allowList;
    public int op;

    public ListOperationBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, List allowList,
            Object unused, int op) {
        this.bridge = bridge;
        this.options = options;
        this.allowList = allowList;
        this.op = op;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SharedPreferences preferences = FlutterPluginBridge.getPreferencesFor(bridge, options);
        prefkeys.KeyFilter keys = new prefkeys.KeyFilter(allowList);
        PrefsFilter values = new PrefsFilter();
        LinkedHashMap<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (keys.accepts(entry.getKey()) && values.accepts(entry.getValue())) {
                found.put(entry.getKey(), GetValueBlock.transform(entry.getValue(), (loaders.EmojiLoader) bridge.secondSlot));
            }
        }
        if (op == 0) {
            SharedPreferences.Editor editor = preferences.edit();
            for (String key : found.keySet()) {
                editor.remove(key);
            }
            editor.apply();
            return kotlin.Unit.INSTANCE;
        }
        return op == 1 ? found : new ArrayList<>(found.keySet());
    }
}

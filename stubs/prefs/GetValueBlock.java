// Stand-in for shared_preferences_android's getter blocks: op 0 bool, 1 double, 2 int, 3 platform list, 4 string, 5 encoded list.
package prefs;

import app.camera.FlutterPluginBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.jvm.functions.Function2;

public class GetValueBlock implements Function2 {
    public FlutterPluginBridge bridge;
    public SharedPreferencesPigeonOptions options;
    public String key;
    public int op;

    public GetValueBlock(FlutterPluginBridge bridge, SharedPreferencesPigeonOptions options, String key, Object unused,
            int op) {
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.op = op;
    }

    // Stored doubles and platform-encoded lists are prefixed strings; they are read back as Double and List.
    public static Object transform(Object value, loaders.EmojiLoader encoder) {
        if (value instanceof String && ((String) value).startsWith(SetDoubleBlock.PREFIX)) {
            return Double.valueOf(((String) value).substring(SetDoubleBlock.PREFIX.length()));
        }
        if (value instanceof String && ((String) value).startsWith(loaders.EmojiLoader.PREFIX)) {
            return encoder.decode((String) value);
        }
        return value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object value = FlutterPluginBridge.getPreferencesFor(bridge, options).getAll().get(key);
        if (value == null) {
            return null;
        }
        switch (op) {
            case 0:
                return (Boolean) value;
            case 1:
                return (Double) transform(value, null);
            case 2:
                return (Long) value;
            case 3:
                Object list = transform(value, (loaders.EmojiLoader) bridge.secondSlot);
                return list instanceof java.util.List ? list : null;
            default:
                return (String) value;
        }
    }
}

// Stand-in for shared_preferences_android's value filter: only value types the plugin stores pass.
package prefs;

public class PrefsFilter {
    public boolean accepts(Object value) {
        return value instanceof Boolean || value instanceof Long || value instanceof Integer
                || value instanceof Double || value instanceof String;
    }
}

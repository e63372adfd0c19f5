// Stand-in for shared_preferences_android's ListEncoder: a string list stored as one prefixed JSON string.
package loaders;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class EmojiLoader {
    public static final String PREFIX = "platform-list:";

    public String encode(List list) {
        return PREFIX + new JSONArray(list);
    }

    public List decode(String encoded) {
        try {
            JSONArray array = new JSONArray(encoded.substring(PREFIX.length()));
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

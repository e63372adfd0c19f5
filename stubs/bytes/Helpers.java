// Stand-in for firebase_messaging's remote-message-to-map helper.
package bytes;

public class Helpers {
    // firebase_messaging's message-to-map: the message's data entries under "data".
    public static java.util.HashMap toMap(messaging.RemoteMessage message) {
        java.util.HashMap data = new java.util.HashMap();
        for (String key : message.bundle.keySet()) {
            data.put(key, message.bundle.getString(key));
        }
        java.util.HashMap map = new java.util.HashMap();
        map.put("data", data);
        return map;
    }
}

// Stand-in for firebase_messaging's FlutterFirebaseMessagingUtils, only remoteMessageToMap.
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingUtils {
    // firebase_messaging's message-to-map: the message's data entries under "data".
    public static java.util.HashMap remoteMessageToMap(messaging.RemoteMessage message) {
        java.util.HashMap data = new java.util.HashMap();
        for (String key : message.bundle.keySet()) {
            data.put(key, message.bundle.getString(key));
        }
        java.util.HashMap map = new java.util.HashMap();
        map.put("data", data);
        return map;
    }
}

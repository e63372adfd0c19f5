// Stand-in for Tink's byte-array xor helpers, only the members the app calls.
package bytes;

public class Helpers {
    public static byte[] xorRange(byte[] a, int offsetA, byte[] b, int offsetB, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[offsetA + i] ^ b[offsetB + i]);
        }
        return out;
    }

    public static byte[] xor(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(a, 0, b, 0, a.length);
    }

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

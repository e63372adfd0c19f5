// Stand-in for AppCompat resource helpers and Tink's AES subkey doubling, only the members the app calls.
package support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class SupportUtil {
    // FlutterFire's ContextHolder: the application context, set by the plugin when it attaches.
    public static Context appContext;

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    // Doubling in GF(2^128): shift left one bit, xor 0x87 into the last byte when the top bit was set.
    public static byte[] dbl(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 15; i++) {
            out[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7));
        }
        out[15] = (byte) ((block[15] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return out;
    }
}

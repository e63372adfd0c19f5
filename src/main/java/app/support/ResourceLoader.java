package app.support;

import android.os.Looper;

public final class ResourceLoader {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }

    /** Maps the file behind uri read-only; null when it cannot be opened. */
    public static java.nio.MappedByteBuffer mapFile(android.content.Context ctx, android.net.Uri uri) {
        try (java.io.InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            java.nio.channels.FileChannel ch = ((java.io.FileInputStream) in).getChannel();
            return ch.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, ch.size());
        } catch (Exception e) {
            return null;
        }
    }
}

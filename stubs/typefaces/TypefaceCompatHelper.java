// Stand-in for AndroidX TypefaceCompat: typeface cache and loading fonts from resource files.
package typefaces;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TypefaceCompatHelper {
    public static final cache.LruCacheMap typefaceCache = new cache.LruCacheMap(16);
    public static final TypefaceCompatHelper impl = new TypefaceCompatHelper();

    public static Object createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    // Loads the family's first font that opens; the result is cached under the family resource.
    public static Typeface createFromFamily(Context context, fonts.FontFamilyEntry entry, Resources resources, int id,
            String path, int cookie, int style, app.text.TypefaceListener listener) {
        Typeface typeface = null;
        // Keeps the first font that loads, while TypefaceCompat picks the entry nearest the
        // requested weight and italic, or builds one family from all of them on newer APIs.
        for (int fontId : entry.fontIds) {
            typeface = impl.createFromFontFile(context, resources, fontId, path, style);
            if (typeface != null) {
                break;
            }
        }
        if (typeface == null) {
            listener.notifyFailure();
            return null;
        }
        typefaceCache.put(createCacheKey(resources, id, path, cookie, style), typeface);
        new Handler(Looper.getMainLooper()).post(new app.camera2.TaskDispatcher(23, listener, typeface));
        return typeface;
    }

    // Copies the font resource to a temporary file, since Typeface reads fonts from files.
    public Typeface createFromFontFile(Context context, Resources resources, int id, String path, int style) {
        File file = new File(context.getCacheDir(), ".font" + android.os.Process.myPid() + "-" + id);
        try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }
}

// Stand-in for AndroidX core's TypefaceCompat base implementation (font from a provider's file).
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TypefaceCache {
    public Typeface createFromFontInfo(Context ctx, fontdata.FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        File tmp = null;
        // Takes the first font, while TypefaceCompat's base implementation picks the one closest
        // to the requested weight and italic.
        try (InputStream in = ctx.getContentResolver().openInputStream(fonts[0].uri)) {
            tmp = File.createTempFile("font", ".ttf", ctx.getCacheDir());
            Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.createFromFile(tmp);
        } catch (Exception e) {
            return null;
        } finally {
            if (tmp != null) {
                tmp.delete();
            }
        }
    }
}

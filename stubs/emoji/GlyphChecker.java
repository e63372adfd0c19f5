// Stand-in for emoji2's DefaultGlyphChecker: asks a paint whether the font draws a string.
package emoji;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public TextPaint textPaint = new TextPaint();
}

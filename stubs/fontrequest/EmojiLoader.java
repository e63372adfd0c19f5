// Stand-in for the downloadable-font provider (host): answers a font request with its fonts.
package fontrequest;

import android.content.Context;

public class EmojiLoader {
    public final fontdata.FontInfo[] fonts;

    public EmojiLoader(fontdata.FontInfo... fonts) {
        this.fonts = fonts;
    }

    public fontdata.FontInfo[] fetchFonts(Context context) {
        return fonts;
    }
}

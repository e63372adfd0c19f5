// Stand-in for AndroidX emoji2's font request metadata loader (the font provider behind it is the host).
package emoji;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Returns the first fetched font without checking its result code, unlike emoji2, which fails when
 * that code is not OK.
 */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public loading.LoadCallback callback;
    public final fontrequest.EmojiLoader fontLoader;
    public final Context context;

    public FontMetadataLoader(Context context, fontrequest.EmojiLoader fontLoader) {
        this.context = context;
        this.fontLoader = fontLoader;
    }

    public void load(loading.LoadCallback callback, Executor executor) {
        synchronized (lock) {
            this.callback = callback;
        }
        executor.execute(new app.camera.DispatchTask(17, this));
    }

    public fontdata.FontInfo fetchFont() {
        fontdata.FontInfo[] fonts = fontLoader.fetchFonts(context);
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}

// Stand-in for AndroidX emoji2's MetadataRepo: the emoji typeface and its metadata list.
package support;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

public class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}

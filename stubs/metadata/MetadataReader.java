// Stand-in for AndroidX emoji2's metadata list reader: finds the 'Emji' data of a font's 'meta' table.
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    static final int META = 0x6D657461, EMJI = 0x456D6A69;

    /**
     * This returns the raw 'Emji' bytes, whereas emoji2's reader parses them into a MetadataList.
     */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        try {
            ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
            int tables = b.getShort(4) & 0xFFFF;
            for (int i = 0; i < tables; i++) {
                int rec = 12 + 16 * i;
                if (b.getInt(rec) != META) {
                    continue;
                }
                int meta = b.getInt(rec + 8);
                int maps = b.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + 12 * j;
                    if (b.getInt(map) == EMJI) {
                        b.position(meta + b.getInt(map + 4));
                        ByteBuffer data = b.slice();
                        data.limit(b.getInt(map + 8));
                        return data.order(ByteOrder.LITTLE_ENDIAN);
                    }
                }
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new IOException("Malformed font.", e);
        }
        throw new IOException("Cannot read metadata.");
    }
}

// Stand-in for emoji2's TypefaceEmojiRasterizer: one emoji's metadata and its glyph-check cache.
package emoji;

public class EmojiRasterizer {
    // Bits 0-1: 0 unknown, 1 no glyph, 2 has glyph. Bit 2: excluded (left to the system font).
    public int hasGlyphState;
    public boolean defaultEmoji;
    public flatbuffer.MetadataTable metadata;

    public EmojiRasterizer(flatbuffer.MetadataTable metadata, boolean defaultEmoji) {
        this.metadata = metadata;
        this.defaultEmoji = defaultEmoji;
    }

    public flatbuffer.MetadataTable getMetadata() {
        return metadata;
    }
}

// Stand-in for emoji2's MarkExclusionCallback: marks the emoji that exactly spans the excluded sequence.
package emoji;

public class ExclusionMarker implements ProcessCallback {
    public String sequence;

    public ExclusionMarker(String sequence, int unused) {
        this.sequence = sequence;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiRasterizer rasterizer) {
        if (start == 0 && end == sequence.length()) {
            rasterizer.hasGlyphState |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}

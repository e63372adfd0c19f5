// Stand-in for emoji2's EmojiProcessor state machine (walker over the emoji trie).
package googlemaps;

public class WorkState {
    public Object current;
    public Object root;
    public int state;
    public int count;
    public int lastValue;
    public Object matched;

    public WorkState(emoji.EmojiTrieNode root) {
        this.root = root;
        reset();
    }

    // Tile request role (google_maps_flutter's tile Worker): matched is the provider, latch is released with the tile.
    public Object latch;

    public WorkState(app.camera.FlutterPluginBridge provider, int x, int y, int zoom) {
        matched = provider;
        state = x;
        lastValue = y;
        count = zoom;
        latch = new java.util.concurrent.CountDownLatch(1);
    }

    public void reset() {
        state = 1;
        current = root;
        count = 0;
    }

    // A single code point is drawn as emoji when its metadata says so or when U+FE0F follows it.
    public boolean isEmojiPresentation() {
        return ((emoji.EmojiTrieNode) current).rasterizer.defaultEmoji || lastValue == 0xFE0F;
    }
}

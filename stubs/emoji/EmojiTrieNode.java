// Stand-in for emoji2's MetadataRepo.Node: one code point step in the emoji trie.
package emoji;

import android.util.SparseArray;

public class EmojiTrieNode {
    public SparseArray children;
    public EmojiRasterizer rasterizer;

    // Adds the path for the code points below this node and puts the rasterizer at its end.
    public void put(int[] codePoints, EmojiRasterizer rasterizer) {
        EmojiTrieNode node = this;
        for (int codePoint : codePoints) {
            if (node.children == null) {
                node.children = new SparseArray();
            }
            EmojiTrieNode next = (EmojiTrieNode) node.children.get(codePoint);
            if (next == null) {
                next = new EmojiTrieNode();
                node.children.put(codePoint, next);
            }
            node = next;
        }
        node.rasterizer = rasterizer;
    }
}

// Stand-in for emoji2's EmojiCompat.SpanFactory (held by the processor, not called here).
package receivers;

public class SpanFactory {
}

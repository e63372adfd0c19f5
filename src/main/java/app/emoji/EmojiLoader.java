package app.emoji;

// A capture failure.
public class EmojiLoader extends Exception {
    public EmojiLoader(String message) {
        super(message);
    }
}

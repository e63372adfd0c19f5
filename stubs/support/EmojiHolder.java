// Stand-in for Firebase Messaging's auto-init event handler.
package support;

public class EmojiHolder {
    public engine.TargetPlatform platform;
}

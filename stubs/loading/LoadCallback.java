// Stand-in for AndroidX emoji2's metadata loader callback.
package loading;

public interface LoadCallback {
    void onLoaded(support.EmojiMetadataRepo repo);

    void onFailed(Throwable t);
}

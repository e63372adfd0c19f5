// Stand-in for Flutter's BasicMessageChannel and, as rootNode holder, emoji2's MetadataRepo.
package messaging;

public class ChannelHolder {
    public static final Object DEFAULT = new Object();
    public Object rootNode;
    public io.flutter.plugin.common.BinaryMessenger messenger;
    public String name;
    public io.flutter.plugin.common.JSONMessageCodec codec;

    public ChannelHolder(Object rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * taskQueue is ignored here; in Flutter it picks the queue that runs incoming-message
     * handlers.
     */
    public ChannelHolder(io.flutter.plugin.common.BinaryMessenger messenger, String name, io.flutter.plugin.common.JSONMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public interface Reply {
        void reply(Object reply);
    }
}

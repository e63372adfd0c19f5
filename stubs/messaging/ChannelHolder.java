// Stand-in for Flutter's BasicMessageChannel and, as rootNode holder, emoji2's MetadataRepo.
package messaging;

public class ChannelHolder {
    public static final Object DEFAULT = new Object();
    public Object rootNode;
    public channels.BinaryMessenger messenger;
    public String name;
    public channels.JsonCodec codec;

    public ChannelHolder(Object rootNode) {
        this.rootNode = rootNode;
    }

    public ChannelHolder(channels.BinaryMessenger messenger, String name, channels.JsonCodec codec, Object taskQueue) {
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

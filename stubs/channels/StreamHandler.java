// Stands in for Flutter's EventChannel.StreamHandler.
package channels;

public interface StreamHandler {
    void onListen(Object arguments, StreamSink events);

    void onCancel(Object arguments);
}

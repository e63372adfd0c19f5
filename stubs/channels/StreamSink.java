// Stands in for Flutter's EventChannel.EventSink.
package channels;

public interface StreamSink {
    void success(Object event);
}

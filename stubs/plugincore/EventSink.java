// Stands in for Flutter's MethodChannel.Result (the replies a handler sends).
package plugincore;

public interface EventSink {
    void success(Object result);

    void notImplemented();
}

// Stands in for Flutter's MethodChannel.Result; plugincore.EventSink holds its members.
package channels;

public interface Result extends plugincore.EventSink {
}

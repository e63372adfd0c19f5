// Stands in for geolocator's MainThreadEventSink: hands each event to the sink on the main thread.
package channels;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.EventChannel;

public class MainThreadEventSink implements EventChannel.EventSink {
    public final EventChannel.EventSink sink;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadEventSink(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void success(Object event) {
        handler.post(() -> sink.success(event));
    }
}

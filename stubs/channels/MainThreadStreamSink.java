// Stands in for geolocator's MainThreadEventSink: hands each event to the sink on the main thread.
package channels;

import android.os.Handler;
import android.os.Looper;

public class MainThreadStreamSink implements StreamSink {
    public final StreamSink sink;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadStreamSink(StreamSink sink) {
        this.sink = sink;
    }

    @Override
    public void success(Object event) {
        handler.post(() -> sink.success(event));
    }
}

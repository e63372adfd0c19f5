package app.channels;

import android.os.Handler;
import android.os.Looper;

// Hands each event to the delegate sink on the main thread.
public class EventSink {
    public Object delegate;

    public EventSink(Object delegate) {
        this.delegate = delegate;
    }

    public void success(Object event) {
        new Handler(Looper.getMainLooper()).post(new app.camera2.TaskDispatcher(22, this, event));
    }
}

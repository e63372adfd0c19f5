package app.processing;

import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// An output surface of a processor; its close listener is kept for a close request.
public class OutputSurface {
    public final Surface surface;
    public final AtomicReference closeListener = new AtomicReference();
    public Executor executor;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, app.util.ValueConsumer listener) {
        this.executor = executor;
        closeListener.set(listener);
        return surface;
    }

    public void close() {
        closed = true;
    }
}

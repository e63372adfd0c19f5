package app.camera2;

import java.util.ArrayDeque;
import java.util.Collection;

// The take-picture requests still in flight.
public class CaptureSessionHolder {
    public final Collection pendingCaptures = new ArrayDeque();
}

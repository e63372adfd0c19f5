// Stands in for play-services-maps' IMarkerDelegate.Stub.
package parcels;

import android.os.IBinder;

public class MarkerStubHelper {
    public static MarkerDelegate asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}

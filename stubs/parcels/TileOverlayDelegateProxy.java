// Stands in for play-services-maps' ITileOverlayDelegate proxy (host binder).
package parcels;

import android.os.IBinder;

public class TileOverlayDelegateProxy extends ipc.BaseProxy implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor);
    }
}

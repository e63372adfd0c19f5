// Stands in for play-services-maps' IMapViewDelegate proxy (host binder).
package mapsinternal;

import android.os.IBinder;

public class MapViewDelegateProxy extends ipc.BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapViewDelegate";

    public MapViewDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

// Stands in for play-services-maps' IGoogleMapDelegate proxy (host binder).
package mapsinternal;

import android.os.IBinder;

public class GoogleMapDelegateProxy extends ipc.BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public GoogleMapDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

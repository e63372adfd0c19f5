// Stands in for play-services-maps' IProjectionDelegate proxy (host binder).
package mapsinternal;

import android.os.IBinder;

public class ProjectionDelegateProxy extends ipc.BaseProxy {
    public ProjectionDelegateProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor);
    }
}

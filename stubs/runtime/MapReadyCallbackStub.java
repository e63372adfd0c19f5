// Stands in for play-services-maps' IOnMapReadyCallback stub: wraps the delegate it is sent as a GoogleMap.
package runtime;

import android.os.Binder;
import android.os.Parcel;

import app.camera.FlutterPluginBridge;

public class MapReadyCallbackStub extends Binder {
    public final googlemaps.MapCallback callback;

    public MapReadyCallbackStub(FlutterPluginBridge owner, googlemaps.MapCallback callback, byte unused, boolean flag) {
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        callback.onMapReady(new FlutterPluginBridge(new mapsinternal.GoogleMapDelegateProxy(data.readStrongBinder())));
        return true;
    }
}

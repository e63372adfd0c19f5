// Stands in for Google Play services' map process (host): a local Binder that answers each map call from what it was sent.
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class MapHostBinder extends Binder {
    public android.os.Parcelable cameraPosition;
    public boolean flag;
    // The last MarkerOptions or TileOverlayOptions the map received.
    public Object received;

    public MapHostBinder(android.os.Parcelable cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(code == 9 ? mapsinternal.MapViewDelegateProxy.DESCRIPTOR
                : mapsinternal.GoogleMapDelegateProxy.DESCRIPTOR);
        switch (code) {
            case 1:
                reply.writeNoException();
                parcels.ParcelHelper.writeParcelable(reply, cameraPosition);
                return true;
            case 9: {
                // getMapAsync: the map is ready at once and answers with itself as the GoogleMap.
                IBinder callback = data.readStrongBinder();
                Parcel ready = Parcel.obtain();
                ready.writeStrongBinder(this);
                callback.transact(1, ready, null, FLAG_ONEWAY);
                ready.recycle();
                return true;
            }
            case 11:
            case 13:
                received = parcels.ParcelHelper.readParcelable(data,
                        code == 11 ? mapmodel.MarkerOptions.CREATOR : mapmodel.TileOverlayOptions.CREATOR);
                reply.writeNoException();
                reply.writeStrongBinder(new Binder());
                return true;
            case 18:
                flag = data.readInt() != 0;
                return true;
            case 25:
            case 26:
                // UI settings and projection delegates are served by this binder too.
                reply.writeNoException();
                reply.writeStrongBinder(this);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}

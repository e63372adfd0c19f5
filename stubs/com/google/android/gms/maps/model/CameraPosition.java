// Stands in for play-services-maps' CameraPosition.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraPosition implements Parcelable {
    public final double latitude;
    public final double longitude;
    public final float zoom;

    public CameraPosition(double latitude, double longitude, float zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<CameraPosition>() {
        public CameraPosition createFromParcel(Parcel in) {
            return new CameraPosition(in.readDouble(), in.readDouble(), in.readFloat());
        }

        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only latitude, longitude and zoom, where the Maps class also keeps tilt and bearing.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(zoom);
    }
}

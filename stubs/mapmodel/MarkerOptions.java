// Stands in for play-services-maps' MarkerOptions.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkerOptions implements Parcelable {
    public int markerType;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<MarkerOptions>() {
        public MarkerOptions createFromParcel(Parcel in) {
            MarkerOptions options = new MarkerOptions();
            options.markerType = in.readInt();
            return options;
        }

        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Only markerType is parceled here; the library's MarkerOptions parcels all its settings.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(markerType);
    }
}

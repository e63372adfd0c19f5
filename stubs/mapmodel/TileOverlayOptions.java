// Stands in for play-services-maps' TileOverlayOptions.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class TileOverlayOptions implements Parcelable {
    public boolean fadeIn = true;
    public float transparency;
    public float zIndex;
    public boolean visible = true;
    public TileProviderAdapter tileProvider;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<TileOverlayOptions>() {
        public TileOverlayOptions createFromParcel(Parcel in) {
            TileOverlayOptions options = new TileOverlayOptions();
            options.fadeIn = in.readInt() != 0;
            options.transparency = in.readFloat();
            options.zIndex = in.readFloat();
            options.visible = in.readInt() != 0;
            return options;
        }

        public TileOverlayOptions[] newArray(int size) {
            return new TileOverlayOptions[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * tileProvider is not parceled, so it is null after createFromParcel; the library also sends
     * the provider's binder.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(fadeIn ? 1 : 0);
        out.writeFloat(transparency);
        out.writeFloat(zIndex);
        out.writeInt(visible ? 1 : 0);
    }
}

// Stands in for firebase-messaging's RemoteMessage.
package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteMessage implements Parcelable {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final Parcelable.Creator<RemoteMessage> CREATOR = new Parcelable.Creator<RemoteMessage>() {
        public RemoteMessage createFromParcel(Parcel in) {
            return new RemoteMessage(in.readBundle(RemoteMessage.class.getClassLoader()));
        }

        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes only the bare Bundle, unlike firebase-messaging's RemoteMessage, which
     * writes a safe-parcel header around it.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }
}

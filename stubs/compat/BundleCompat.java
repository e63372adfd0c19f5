// Stands in for AndroidX core's BundleCompat.
package compat;

import android.os.Bundle;

public class BundleCompat {
    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}

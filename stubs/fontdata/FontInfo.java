// Stand-in for AndroidX core's FontsContractCompat.FontInfo (result code 0 = OK).
package fontdata;

import android.net.Uri;

public class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}

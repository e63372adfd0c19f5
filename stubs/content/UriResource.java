// Stands in for AndroidX core's InputContentInfoCompat API 25 implementation.
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class UriResource {
   public final InputContentInfo info;

   public UriResource(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.info = new InputContentInfo(contentUri, description, linkUri);
   }
}

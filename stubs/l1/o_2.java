// Stands in for AndroidX core's NotificationManagerCompat (b = the platform NotificationManager).
package l1;

import android.app.NotificationManager;
import android.content.Context;

public final class o_2 {
   public final NotificationManager b;

   public o_2(Context context) {
      this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
   }
}

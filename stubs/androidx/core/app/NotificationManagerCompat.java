// Stands in for AndroidX core's NotificationManagerCompat (notificationManager = the platform NotificationManager).
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
   public final NotificationManager notificationManager;

   public NotificationManagerCompat(Context context) {
      this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
   }
}

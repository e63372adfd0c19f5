package app.sms;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;

// The safety-check alert: a high-priority notification per checkId whose full-screen intent opens the app with the checkId.
public final class SafetyCheckAlert {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final int ID = 7102;

   public static void show(Context context, Map alert) {
      String checkId = String.valueOf(alert.get("checkId"));
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      manager.createNotificationChannel(new NotificationChannel("safety_check", "Safety check", NotificationManager.IMPORTANCE_HIGH));
      Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      if (open == null) open = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
      open.putExtra("checkId", checkId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      PendingIntent pending = PendingIntent.getActivity(context, checkId.hashCode(), open,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      Object title = alert.get("title");
      Object body = alert.get("body");
      Notification notification = new Notification.Builder(context, "safety_check")
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentTitle(title == null ? "Safety check" : title.toString())
            .setContentText(body == null ? "" : body.toString())
            .setCategory(Notification.CATEGORY_ALARM)
            .setContentIntent(pending)
            .setFullScreenIntent(pending, true)
            .setAutoCancel(true)
            .build();
      manager.notify(checkId, ID, notification);
      SosPlugin.checkIds.add(checkId);
   }

   // A null checkId cancels every alert shown.
   public static void dismiss(Context context, String checkId) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      for (String id : new ArrayList<>(SosPlugin.checkIds)) {
         if (checkId == null || checkId.equals(id)) {
            manager.cancel(id, ID);
            SosPlugin.checkIds.remove(id);
         }
      }
   }
}

/*
 * Keeps the trip guardian's settings in a private SharedPreferences file, builds its ongoing
 * low-importance notification, and starts its foreground service. Every config value is stored in
 * its string form, and a null value removes its key. The start method saves the config before it
 * asks for the service, so the values are already stored when the service starts. The notification
 * takes its title and text from the same kind of map.
 */
package app.guardian;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import in.syncride.syncride.TripGuardianService;

import java.util.Map;

// The trip guardian's config (kept as strings), its ongoing notification and its service start.
public final class GuardianHelper {
   // Named after the last segment of the app's package.
   public static SharedPreferences prefs(Context context) {
      String pkg = TripGuardianService.class.getPackage().getName();
      // For example, a package a.b.c gives the file name c_guardian_native; a package without a
      // dot uses its whole name, because lastIndexOf returns -1.
      return context.getSharedPreferences(pkg.substring(pkg.lastIndexOf('.') + 1) + "_guardian_native", Context.MODE_PRIVATE);
   }

   public static void saveConfig(Context context, Map config) {
      SharedPreferences.Editor editor = prefs(context).edit();
      for (Object key : config.keySet()) {
         Object value = config.get(key);
         if (value == null) {
            editor.remove(String.valueOf(key));
         } else {
            editor.putString(String.valueOf(key), String.valueOf(value));
         }
      }
      // The apply call commits every staged key as one edit and writes to disk in the background.
      editor.apply();
   }

   public static Notification buildNotification(Context context, Map config) {
      // The channel is created again on each build; Android keeps an existing channel that has
      // this id, so repeated calls are allowed.
      context.getSystemService(NotificationManager.class).createNotificationChannel(
            new NotificationChannel("trip_guardian", "Trip guardian", NotificationManager.IMPORTANCE_LOW));
      // A missing title falls back to a fixed label and missing text falls back to an empty
      // string; any other value is shown through toString.
      Object title = config.get("title");
      Object text = config.get("text");
      return new Notification.Builder(context, "trip_guardian")
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(title == null ? "Trip guardian" : title.toString())
            .setContentText(text == null ? "" : text.toString())
            .setOngoing(true)
            .build();
   }

   public static void postNotification(Context context, int id, Notification notification) {
      context.getSystemService(NotificationManager.class).notify(id, notification);
   }

   // Saves the config and starts the foreground service; false when the system refuses the start.
   public static boolean start(Context context, Map config) {
      // The config is saved before the start attempt, so it stays stored even when start returns
      // false.
      saveConfig(context, config);
      try {
         // A refused start throws a RuntimeException; for example, a start from the background can
         // throw IllegalStateException, which is caught below.
         context.startForegroundService(new Intent(context, TripGuardianService.class));
         return true;
      } catch (RuntimeException e) {
         Log.w("SRGuardian", "guardian service not started", e);
         return false;
      }
   }
}

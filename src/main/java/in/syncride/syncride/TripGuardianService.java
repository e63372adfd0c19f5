package in.syncride.syncride;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.guardian.GuardianHelper;

// The trip guardian's foreground service (notification 7101, built from the saved config); running is true while it lives.
public class TripGuardianService extends Service {
   public static boolean running;

   @Override
   public void onCreate() {
      super.onCreate();
      running = true;
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      startForeground(7101, GuardianHelper.buildNotification(this, GuardianHelper.prefs(this).getAll()));
      return START_STICKY;
   }

   @Override
   public void onDestroy() {
      running = false;
      super.onDestroy();
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }
}

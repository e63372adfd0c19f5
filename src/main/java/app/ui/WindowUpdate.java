package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

// Kind 2: the emergency window shows over the lock screen and turns the screen on (on), or stops doing so (off).
public final class WindowUpdate implements Runnable {
   public final Activity activity;
   public final boolean on;
   public final int kind;

   public WindowUpdate(Activity activity, boolean on, int kind) {
      this.activity = activity;
      this.on = on;
      this.kind = kind;
   }

   @Override
   public void run() {
      int flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
      if (Build.VERSION.SDK_INT >= 27) {
         activity.setShowWhenLocked(on);
         activity.setTurnScreenOn(on);
      } else {
         flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
               | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
      }
      if (on) {
         activity.getWindow().addFlags(flags);
      } else {
         activity.getWindow().clearFlags(flags);
      }
   }
}

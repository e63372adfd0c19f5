// Stands in for datatransport's UptimeClock (merged class, kind 4).
package emoji;

import android.os.SystemClock;

public final class EmojiLoader implements time.Clock {
   public final int kind;

   public EmojiLoader(int kind) {
      this.kind = kind;
   }

   @Override
   public long getTime() {
      return SystemClock.elapsedRealtime();
   }
}

// Stands in for datatransport's WallTimeClock (merged class, kind 5).
package policy;

public final class TimeoutPolicy implements time.Clock {
   public final int kind;

   public TimeoutPolicy(int kind) {
      this.kind = kind;
   }

   @Override
   public long getTime() {
      return System.currentTimeMillis();
   }
}

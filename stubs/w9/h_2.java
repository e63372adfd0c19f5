// Stands in for Kotlin's Intrinsics.areEqual.
package w9;

import java.util.Objects;

public final class h_2 {
   public static boolean a(Object first, Object second) {
      return Objects.equals(first, second);
   }
}

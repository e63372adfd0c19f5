// Stands in for Kotlin's CollectionsKt.joinToString$default (mask and missing parts fall back to the defaults).
package k9;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i {
   public static String W(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
      return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
            postfix == null ? "" : postfix, -1, "...", (Function1) transform);
   }
}

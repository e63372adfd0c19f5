// Stands in for Kotlin's EmptyList.INSTANCE.
package k9;

import java.util.Collections;
import java.util.List;

public final class q {
   public static final List l = Collections.emptyList();
}

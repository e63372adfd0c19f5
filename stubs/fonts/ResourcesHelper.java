// Stand-in for AndroidX ResourcesCompat's per-thread TypedValue.
package fonts;

public class ResourcesHelper {
    public static final ThreadLocal typedValueCache = new ThreadLocal();
}

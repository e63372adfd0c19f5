// Stand-in for AndroidX tracing's trace tag holder.
package tracing;

public final class TraceTags {
    public static int level;
}

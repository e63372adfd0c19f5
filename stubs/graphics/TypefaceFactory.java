// Stand-in for AndroidX core's TypefaceCompat implementation holder.
package graphics;

public final class TypefaceFactory {
    public static final typefaces.TypefaceCache impl = new typefaces.TypefaceCache();
}

// Stand-in for the typeface cache a backend is built with (used by type only).
package typeface;

public class TypefaceCache {
}

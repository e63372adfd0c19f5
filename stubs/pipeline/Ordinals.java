// Stand-in for R8's unboxed-enum ordinal helper (raw value = ordinal + 1, 0 = null).
package pipeline;

public final class Ordinals {
    public static int ordinal(int raw) {
        return raw - 1;
    }
}

// Stands in for an R8 enum-unboxing helper: compares and hashes enum codes.
package t;

public final class i {
    public static boolean a(int first, int second) {
        return first == second;
    }

    public static int g(int code) {
        return code;
    }
}

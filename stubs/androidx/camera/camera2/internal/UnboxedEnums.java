// Stands in for an R8 enum-unboxing helper: compares and hashes enum codes.
package androidx.camera.camera2.internal;

public final class UnboxedEnums {
    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    public static int hash(int code) {
        return code;
    }
}

// Stands in for AndroidX core's Preconditions.checkState.
package suppliers;

public class Conditions {
    public static void check(Object message, boolean state) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}

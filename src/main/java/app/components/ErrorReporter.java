/*
 * Turns a message into a thrown IllegalStateException or IllegalArgumentException, so neither
 * method ever returns normally.
 */
package app.components;

public final class ErrorReporter {
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

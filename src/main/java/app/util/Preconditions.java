package app.util;

// Argument and state checks that throw with the given message.
public final class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}

// Stands in for a minified throw helper: raises the named failure, checked ones unchecked.
package errors;

public final class ThrowHelper {
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void generalSecurity(String message) {
        ThrowHelper.<RuntimeException>raise(new java.security.GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}

// Stands in for a minified throw helper (only the package name is the payment SDK's).
package com.razorpay;

public final class d_2 {
    public static void d(String message) {
        throw new NullPointerException(message);
    }

    public static void b(String message) {
        d_2.<RuntimeException>raise(new java.security.GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}

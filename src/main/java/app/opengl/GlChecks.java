/*
 * Throws IllegalStateException when a renderer's initialized flag differs from the expected state,
 * or when a call runs on a thread other than the GL thread.
 */
package app.opengl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        // An expected value of true requires the renderer to be initialized already; false
        // requires that it is not.
        if (initialized.get() != expected) throw new IllegalStateException(expected ? "GlRenderer is not initialized" : "GlRenderer is already initialized");
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) throw new IllegalStateException("Method call must be on the GL thread");
    }
}

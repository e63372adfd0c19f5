/*
 * Declares a strategy that turns an execution state into a RetryPolicy and reports a delay in
 * milliseconds, sharing one default timeout.
 */
package app.camera;

public interface BackoffStrategy {

    core.Timeout DEFAULT_POLICY =
            new core.Timeout(6000L, 0);
    static final boolean initialized = initialize();

    RetryPolicy resolve(androidx.camera.core.impl.ExecutionState executionState);

    long getDelayMillis();

    // Runs once while the interface's constants are initialized.
    static boolean initialize() {
        new core.Timeout(6000L, 1);
        return true;
    }
}

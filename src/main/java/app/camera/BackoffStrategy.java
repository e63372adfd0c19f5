package app.camera;

public interface BackoffStrategy {

    core.Timeout DEFAULT_POLICY =
            new core.Timeout(6000L, 0);
    /**
     * Evaluated once, while the interface constants are initialized.
     */
    static final boolean initialized = initialize();

    RetryPolicy resolve(com.google.crypto.tink.shaded.protobuf.d_2 runAttemptCount);

    long getDelayMillis();

    // Runs once while the interface's constants are initialized.
    static boolean initialize() {
        new core.Timeout(6000L, 1);
        return true;
    }
}

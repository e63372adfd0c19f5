package app.camera;

/** Defines a policy to determine how long to back off */
public final class RetryPolicy {

    /** A policy that indicates that a failed request will not be retried. */
    public static final RetryPolicy IMMEDIATE = new RetryPolicy(0, false, false);

    /** A policy that indicates that a failed request will be retried after 500 ms. */
    public static final RetryPolicy DELAYED = new RetryPolicy(500, true, false);

    static {
        // A policy that retries after 100 ms; it is created but not kept.
        new RetryPolicy(100, true, false);
    }

    /** A policy that completes without reporting failure; it never retries. */
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE =
            new RetryPolicy(0, /* shouldRetry= */ false, /* completeWithoutFailure= */ true);

    /** Backoff delay, in milliseconds. */
    public final long delayMillis;
    /** Indicates whether the request should be retried or not. */
    public final boolean shouldRetry;
    /** Indicates whether the request should complete without reporting failure. */
    public final boolean completeWithoutFailure;

    /**
     * Initialize a new instance with a backoff delay of {@code delayMillis} and a flag to
     * indicate whether the request should be retried or not.
     *
     * @param delayMillis Backoff delay, in milliseconds
     * @param shouldRetry Indicates whether the request should be retried or not
     */
    public RetryPolicy(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        // shouldRetry must be false whenever completeWithoutFailure is true. For example, (0,
        // false, true) passes, while (0, true, true) fails the check. delayMillis is stored as
        // given, with no range check.
        if (completeWithoutFailure) {
            app.util.Preconditions.checkArgument(
                    "shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}

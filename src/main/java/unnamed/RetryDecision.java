/*
 * An immutable outcome of a retry check: whether to retry, a backoff delay, and whether to finish
 * without failing. It also provides shared constants for no retry, retry after 500, and completed.
 */
package unnamed;

public final class RetryDecision {

    public final boolean shouldRetry;

    public final boolean completeWithoutFailure;

    public final short backoffDelay;
    public static final RetryDecision NO_RETRY = new RetryDecision(false, 0L, false);
    public static final RetryDecision RETRY_AFTER_500_MS = new RetryDecision(true, 500L, false);

    static {
        new RetryDecision(true, 100L, false);
    }

    public static final RetryDecision COMPLETED = new RetryDecision(false, 0L, true);

    public RetryDecision(boolean shouldRetry, long backoffDelay, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;

        // This is a narrowing cast: 500 stays 500, but a delay above 32767 would wrap to a
        // negative short.
        this.backoffDelay = (short) backoffDelay;
        // Finishing without failure requires shouldRetry to be false. For example, COMPLETED
        // passes (false, true), while (true, true) fails checkRequire.
        if (completeWithoutFailure) {
            AppUtil.checkRequire("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}

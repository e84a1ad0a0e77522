/*
 * Cancellation exception that records the cancelled job. A null job is treated as
 * DefaultJob.INSTANCE in equals, hashCode and toString, so a null job and the default job behave
 * alike.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Subclass of CancellationException that carries a reference to the {@link JobHandle} that was cancelled.
 */
public final class JobCancellationException extends CancellationException {

    public final transient JobHandle job;

    /**
     * The cause is attached through initCause only when it is non-null, because
     * CancellationException has no constructor that takes a cause.
     */
    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other == this ||
                other instanceof JobCancellationException && LocaleOps.areEqual(((JobCancellationException) other).getMessage(), getMessage()) &&
                        LocaleOps.areEqual(((JobCancellationException) other).job == null ? DefaultJob.INSTANCE : ((JobCancellationException) other).job,
                                job == null ? DefaultJob.INSTANCE : job) &&
                        LocaleOps.areEqual(((JobCancellationException) other).getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        // Combines the message, job and cause hashes with factor 31, covering the same three parts
        // that equals compares.
        int h = (getMessage().hashCode() * 31 + (job == null ? DefaultJob.INSTANCE : job).hashCode()) * 31;
        Throwable cause = getCause();
        h += cause != null ? cause.hashCode() : 0;
        return h;
    }

    /**
     * Records an empty stack trace instead of walking the stack.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (job == null ? DefaultJob.INSTANCE : job);
    }
}

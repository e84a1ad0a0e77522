/*
 * Holds an optional absolute deadline and a timeout length, both in nanoseconds. The setters
 * return this so calls can be chained. throwIfReached checks thread interruption first, then the
 * deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final EmptyTimeout NO_TIMEOUT = new EmptyTimeout();

    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout() {
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    /**
     * With no deadline set, reports "No deadline" through Logger2.illegalState.
     */
    public long getDeadlineNanos() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        Logger2.illegalState("No deadline");
        return 0L;
    }

    public Timeout setDeadlineNanos(long deadlineNanos) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanos;
        return this;
    }

    public boolean hasDeadlineSet() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Compares by subtraction instead of deadlineNanos <= nanoTime, which keeps the check
        // correct when nanoTime values wrap.
        if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    /**
     * Takes milliseconds, so 250 becomes 250,000,000 nanoseconds. A negative value is reported
     * through Logger2 and null is returned.
     */
    public Timeout setTimeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (timeout >= 0L) {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        } else {
            Logger2.illegalArgument(Concatenator.concat(timeout, "timeout < 0: "));
            return null;
        }
    }
}

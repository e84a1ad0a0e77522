/*
 * Cancellation exception that keeps the job it came from. The field is transient, so serialization
 * leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final transient Job job;

    public JobCancelledException(String str, CancellableJobHandle cancellableJobHandle) {
        super(str);
        this.job = cancellableJobHandle;
    }
}

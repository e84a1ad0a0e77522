package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Job under another name; cancel() cancels with no cause.
 */
public interface JobHandle extends Job {

    default void cancel() {
        cancel((CancellationException) null);
    }
}

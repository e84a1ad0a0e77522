package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * kotlinx.coroutines.Deferred under the name the files use.
 */
public interface DeferredJob extends Job, Deferred<Object> {

    @Override
    default Object getCompleted() {
        return Job.super.getCompleted();
    }
}

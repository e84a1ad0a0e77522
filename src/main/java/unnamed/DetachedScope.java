package unnamed;

import kotlinx.coroutines.GlobalScope;

/**
 * The real GlobalScope: coroutines bound to no job.
 */
public final class DetachedScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private DetachedScope() {
    }
}

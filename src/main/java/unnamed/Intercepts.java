package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The real intercepted(): the continuation as its dispatcher resumes it.
 */
public final class Intercepts {

    private Intercepts() {
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

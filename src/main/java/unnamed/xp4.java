package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * BlockingUtils.runBlocking (x) and the real handleCoroutineException (p) under their short names.
 */
public final class xp4 {

    private xp4() {
    }

    public static Object x(CoroutineContext context, Function2 block) {
        return BlockingUtils.runBlocking(context, block);
    }

    public static void p(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}

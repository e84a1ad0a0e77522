package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * BlockingUtils.runBlocking under its short name (x).
 */
public final class xp4 {

    private xp4() {
    }

    public static Object x(CoroutineContext context, Function2 block) {
        return BlockingUtils.runBlocking(context, block);
    }
}

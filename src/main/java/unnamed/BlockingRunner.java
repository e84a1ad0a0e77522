/*
 * Forwards runBlocking to BlockingUtils.runBlocking, which runs block on the calling thread and
 * returns its result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * BlockingUtils.runBlocking under another name.
 */
public final class BlockingRunner {

    private BlockingRunner() {
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return BlockingUtils.runBlocking(context, block);
    }
}

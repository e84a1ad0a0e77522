/*
 * Two forwards to CoroutineLauncher.launch that differ only in the mask passed as the last
 * argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineLauncher.launch under other names; launch takes every argument, launchDefault a mask
 * as CoroutineLauncher.launch does.
 */
public final class Launchers {

    private Launchers() {
    }

    public static LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        // Always passes a mask of 0.
        return (LaunchedTask) CoroutineLauncher.launch(scope, context, start, block, 0);
    }

    public static LaunchedTask launchDefault(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // The caller's mask is passed through unchanged.
        return (LaunchedTask) CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}

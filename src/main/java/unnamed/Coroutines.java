package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineLauncher's launch and withContext under other names.
 */
public final class Coroutines {

    private Coroutines() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object runIn(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    /**
     * Who claimed the family person personId before this device's member (FamilyFrameCallsKt.claimantOf), as a frame calls it:
     * RetryableTaskCoroutine hands its timeoutMs, which its caller fills with the id of the person the claim took.
     */
    public static Object lookupClaimant(AppServices services, long personId, kotlin.coroutines.Continuation continuation) {
        return FamilyFrameCallsKt.claimantOf(services, personId, continuation);
    }
}

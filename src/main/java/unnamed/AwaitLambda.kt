package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Runs one of the files' coroutine bodies (a Function2 of scope and continuation) to its end. */
internal suspend fun awaitLambda(block: Any, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, Continuations.frame(continuation))
    }

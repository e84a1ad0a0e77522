package unnamed

import ai.welneren.WelnerenApp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Jobs the app starts, chosen by kind: 1 the pulse (the announcement the main screen shows, then
 * the day's ping), 3 the services' startup run once the app is created, 7 the services' refresh
 * each time the activity comes to the front.
 */
class ProfileJob(private val owner: Any?, private val argument: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, completion: Any?, kind: Byte) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        1 -> {
            val pulse = owner as AppUpdatePrompt
            pulse.g.value = awaitLambda(PingCoroutine(pulse, null, 0), scope)
            awaitLambda(PingCoroutine(pulse, null, 1), scope)
        }
        3 -> awaitLambda(ServiceStartupCoroutine((owner as WelnerenApp).getContainer(), null, 0), scope)
        7 -> awaitLambda(ServiceStartupCoroutine(owner as AppServices, null, 1), scope)
        else -> throw IllegalStateException("No job of kind $kind")
    }
}

/** Runs one of the files' coroutine bodies (a Function2 of scope and continuation) to its end. */
internal suspend fun awaitLambda(block: Any, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(scope, Continuations.frame(continuation))
    }

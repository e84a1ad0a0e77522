package unnamed

import ai.welneren.WelnerenApp
import kotlinx.coroutines.CoroutineScope

/**
 * Jobs the app starts, chosen by kind: 1 the pulse (the update the main screen offers, then the
 * day's ping), 3 the services' startup run once the app is created, 7 the services' refresh
 * each time the activity comes to the front.
 */
class ProfileJob(private val owner: Any?, private val argument: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, completion: Any?, kind: Byte) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        1 -> {
            val pulse = owner as AppUpdatePrompt
            pulse.g.value = pulse.getActiveUpdate()
            awaitLambda(PingCoroutine(pulse, null, 1), scope)
        }
        3 -> awaitLambda(ServiceStartupCoroutine((owner as WelnerenApp).getContainer(), null, 0), scope)
        7 -> awaitLambda(ServiceStartupCoroutine(owner as AppServices, null, 1), scope)
        else -> throw IllegalStateException("No job of kind $kind")
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Jobs chosen by kind: 1 syncs the account view (and its device-link requests) when the activity
 * comes to the front while a session is held.
 */
class StartJob(private val owner: Any?, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        1 -> (owner as AccountSync).refresh()
        else -> throw IllegalStateException("No job of kind $kind")
    }
}

package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Jobs chosen by kind: 27 retries the day's health import whenever the app starts or comes to the
 * front while health import is on; an unforced import, so it runs at most once an hour and a
 * failed one runs again at the next chance.
 */
class RetryJob(private val owner: Any?, private val argument: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, completion: Any?, kind: Byte) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        27 -> (owner as HealthImportRepository).importHealthData(false, LocalDate.now())
        else -> throw IllegalStateException("No job of kind $kind")
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * ShareCodeSection's effect (keyed on allowEdits and the account's conflict flag): while the
 * page may approve ([allowEdits]), the account's open link requests are read again every few seconds, so a device that
 * asks shows its request here.
 */
class LinkRequestPollEffect(private val allowEdits: Boolean, private val services: AppServices, private val cloud: Any?, completion: Any?) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? =
        suspend { poll() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun poll() {
        if (!allowEdits) return
        while (true) {
            services.E.refresh()
            withContext(Dispatchers.IO) { delay(3000) }
        }
    }
}

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** LinkStatusSection's retry: a new link request; Retry stays disabled until it is made. */
class LinkRetryAction(private val scope: d61, private val retrying: rt3, private val services: AppServices) : cf2 {
    override fun a(): Any {
        retrying.value = true
        val ask = services.E.startLink()
        scope.launch {
            withContext(Dispatchers.IO) { while (ask.isActive && services.E.state.value.linkWait == null) delay(50) }
            retrying.value = false
        }
        return Unit2.INSTANCE
    }
}

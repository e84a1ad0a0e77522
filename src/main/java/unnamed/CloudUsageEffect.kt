package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The cloud page's effect keyed on the signed-in email (StatementInserter.CloudSettingsScreen):
 * reads the account's cloud AI usage again (SubscriptionService) into the page's usage state; signed out there is none.
 */
class CloudUsageEffect(private val services: AppServices, completion: Any?, private val account: rt3, private val usage: rt3) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = suspend { load() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    private suspend fun load() {
        if ((account.value as CloudState).email == null) {
            usage.value = null
            return
        }
        services.subscription.refresh()
        usage.value = services.subscription.status.value.usage
    }
}

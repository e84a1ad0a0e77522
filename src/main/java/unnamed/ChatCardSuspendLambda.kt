package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The account screen's start effect, keyed on the email (kind 0): reads the
 * account's usage again (SubscriptionService) into the usage state the screen shows (tokens of their
 * limit, requests of theirs); signed out or on a failed read the state stays as it was.
 */
class ChatCardSuspendLambda(private val services: AppServices, private val usage: rt3, completion: Any?, private val kind: Byte) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("ChatCardSuspendLambda kind $kind")
        return suspend { load() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    private suspend fun load() {
        val subscription = services.subscription
        subscription.refresh()
        val read = subscription.status.value.usage ?: return
        usage.value = UsageInfo(read.tokens, read.tokenLimit, read.requests, read.requestLimit)
    }
}

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The subscription of the signed-in account, read from the service's cloud AI usage whenever the
 * account (or its lapse, the account view's expired) changes. It answers what the service answers: without a session it is unpaid.
 */
class SubscriptionService(private val account: AccountSync, scope: CoroutineScope) {
    private val mutableStatus = MutableStateFlow(SubscriptionStatus(null))
    val status: StateFlow<SubscriptionStatus> = mutableStatus.asStateFlow()

    init {
        scope.launch {
            account.state.map { it.email to it.expired }.distinctUntilChanged().collect { refresh() }
        }
    }

    /** The sync status carries the entitlement: paid as the service reports it. */
    fun follow(sync: SyncManager, scope: CoroutineScope) {
        scope.launch { status.collect { sync.setEntitled(it.paid) } }
    }

    /** Reads the usage again; a failed read keeps the last status. */
    suspend fun refresh() {
        val token = account.cloud.session()
        if (token == null) {
            mutableStatus.value = SubscriptionStatus(null)
            return
        }
        try {
            mutableStatus.value = SubscriptionStatus(account.api.getAiUsage(token))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Offline or refused: the status stays as it was.
        }
    }
}

package unnamed

import ai.welneren.R
import ai.welneren.sync.Op
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// The family's "waiting to sync" screen's parts (ComposeUtils.QueueScreen): the screen lists the ops still waiting
// for the relay (AppServices.queueRepository), runs a sync round when it opens, and finishes with a message once
// none is left (ComposeUtils.finishWhenEmpty).

/**
 * Kind 6, the screen's effect: one family sync round, its error (null when it went through) in [result]; rounds counted.
 * Kind 7, the family invite's request poll (ComposeUtils.FamilyInviteScreen): while the code lives and no request is
 * open, the relay is asked for a device's request under the code (SwitchedSuspendLambda 10); one found becomes the
 * open request; a failed ask is shown in the status ([result]) and asked again.
 */
class EffectLambda(
    private val services: AppServices,
    private val result: MutableValueState,
    private val rounds: IntState,
    completion: Any?,
    kind: Byte,
) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { publish?.invoke() ?: syncRound() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private var publish: (suspend () -> kotlin.Unit)? = null

    constructor(pendingRequestState: MutableValueState, services: AppServices, code: String, statusState: MutableValueState,
                completion: Any?, kind: Byte) : this(services, statusState, IntState(0), completion, kind) {
        publish = {
            while (pendingRequestState.value == null) {
                try {
                    val step = SwitchedSuspendLambda(services.familySync, code, null, 10.toByte())
                    @Suppress("UNCHECKED_CAST")
                    val request = withContext(Dispatchers.IO, step as suspend CoroutineScope.() -> Any?) as PairRequest?
                    statusState.value = null
                    if (request != null && request.publicKey.contentToString() !in PendingRequest.declined)
                        pendingRequestState.value = PendingRequest(request.name, request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    statusState.value = e.message ?: e.toString()
                }
                if (pendingRequestState.value == null) delay(2_000L)
            }
        }
    }

    private suspend fun syncRound() {
        rounds.setCount(rounds.getCount() + 1)
        result.value = try {
            services.familySync.syncAll()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        services.queueRepository.refresh()
    }
}

/** The finish job: shows [message] and leaves the screen. */
class FinishLambda(
    services: AppServices,
    private val message: String,
    private val navigator: Navigator,
    private val messenger: Callback,
    handled: MutableValueState,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        messenger.invoke(message)
        navigator.back()
        return kotlin.Unit
    }
}

/** The screen's list: the last round's error, then each waiting op (its record kind and id); finishes once none is left. */
class QueueContent(
    private val items: java.util.ArrayList<*>,
    rounds: IntState,
    private val result: MutableValueState,
    private val scope: CoroutineScopeHandle,
    private val services: AppServices,
    private val navigator: Navigator,
    private val messenger: Callback,
    private val handled: MutableValueState,
) : Callback {
    override fun invoke(list: Any?): Any? {
        val lazyList = list as LazyListScope
        ComposeUtils.finishWhenEmpty(items, scope, handled, services, navigator, messenger, AppStrings.get(R.string.sync_all_uploaded))
        val error = result.value as String?
        if (error != null) lazyList.item { ListRow(stringResource(R.string.sync_error, error)) }
        for (item in items) {
            val op = item as Op
            lazyList.item { ListRow(op.entity, op.uid) }
        }
        return kotlin.Unit
    }
}

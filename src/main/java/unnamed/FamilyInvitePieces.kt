package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The pieces of ComposeUtils.FamilyInviteScreen (the member's side of pairing by code): the request a
 * device sent under the shown code (EffectLambda 7 polls for it, SwitchedSuspendLambda 10), the sheet that answers it
 * (InviteRequestContent: accept seals the circle key to it, SwitchedSuspendLambda 9), the answered request the screen
 * waits on (JoinRequest, WatchLambda 5), the member who joined (WatchLambda 3) and the family key it shows (InviteLoadLambda 4).
 */

@Suppress("UNCHECKED_CAST")
private suspend fun runStep(step: Any): Any? = withContext(Dispatchers.IO, step as suspend CoroutineScope.() -> Any?)

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> kotlin.Unit, continuation: Any?): Any? = (block as kotlin.Function1<Any?, Any?>).invoke(continuation)

/** A device's request under the shown code, as the sheet shows it: its name ([label]) and the request itself. */
class PendingRequest(@JvmField val label: String, @JvmField val request: PairRequest) {
    companion object {
        /** The requests declined here (by their devices' keys): the relay keeps a request under its code, so the invite screen's look for one passes them by. */
        @JvmField val declined = HashSet<String>()
    }
}

/** A request this device answered: the requesting device's [name]; the screen waits for its member to appear. */
class JoinRequest(@JvmField val name: String)

/** How long a code and its answer live (the relay keeps a code's request as long). */
private const val CODE_MILLIS = 300_000L

/** The poll step (as JoinEffect's and the join screen's). */
private const val POLL_MILLIS = 2_000L

/**
 * Kind 5: an answered request whose device has not joined while the code lives counts as declined. Kind 3: the member
 * who joined is shown, then [Action] onDone ends the screen.
 */
class WatchLambda private constructor(private val block: suspend () -> kotlin.Unit) : SuspendBlock {
    constructor(joinRequest: JoinRequest?, declinedState: ValueState, continuation: Any?, kind: Byte) : this({
        if (joinRequest != null) {
            delay(CODE_MILLIS)
            (declinedState as MutableValueState).value = true
        }
    })

    constructor(joinedMember: ai.welneren.data.db.FamilyMemberEntity, onDone: Action, continuation: Any?, kind: Byte) : this({
        delay(POLL_MILLIS)
        onDone.invoke()
    })

    override fun invoke(scope: Any?, continuation: Any?): Any? = start(block, continuation)
}

/** Kind 4: the family key as it is now (a rotation may have replaced the one the screen started with); a new key redraws the link. */
class InviteLoadLambda(services: AppServices, keyState: ValueState, reloadCounter: IntState, continuation: Any?, kind: Byte) : SuspendBlock {
    private val block: suspend () -> kotlin.Unit = {
        val keys = withContext(Dispatchers.IO) { services.familySync.loadFamilyKey() }
        if (keys != null && keys.circleId != (keyState.value as CircleKeys?)?.circleId) {
            (keyState as MutableValueState).value = keys
            reloadCounter.setCount(reloadCounter.getCount() + 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = start(block, continuation)
}

/**
 * The join request sheet's body (InviteRequestContent): which device asks; accept sends it the circle key sealed to
 * its key (the answer it waits for under the code) and the screen waits for it to join; decline drops it. A failed
 * answer is shown.
 */
@Composable
fun InviteRequestBody(pendingRequest: PendingRequest, label: String, scope: CoroutineScopeHandle, services: AppServices,
                      messenger: Callback, pendingRequestState: MutableValueState, joinRequestState: MutableValueState,
                      statusState: MutableValueState) {
    Column(Modifier.padding(20.dp, 8.dp)) {
        Text(label, Modifier.padding(bottom = 12.dp))
        PrimaryButton(stringResource(ai.welneren.R.string.family_accept), {
            (scope as CoroutineScope).launch {
                val result = runCatching { runStep(SwitchedSuspendLambda(pendingRequest.request, services.familySync, null, 9.toByte())) }
                pendingRequestState.value = null
                result.onSuccess {
                    if (it == SendResult.SENT) joinRequestState.value = JoinRequest(label) else statusState.value = it.toString()
                }.onFailure { messenger.invoke(it.message ?: it.toString()) }
            }
        }, Modifier.padding(vertical = 4.dp))
        PrimaryButton(stringResource(ai.welneren.R.string.family_decline), {
            PendingRequest.declined += pendingRequest.request.publicKey.contentToString()
            pendingRequestState.value = null
        },
            Modifier.padding(vertical = 4.dp), secondary = true)
    }
}

/** The screen's sheet: [title] over [content] (a composable lambda taking the sheet's column), [onDismiss] when it closes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(onDismiss: Action, title: String, content: Any) {
    ModalBottomSheet({ onDismiss.invoke() }) {
        Text(title, Modifier.padding(20.dp, 4.dp))
        (content as ComposableContent).g(this, currentComposer, 0)
    }
}

/**
 * The family/invite route: the member's invite (ComposeUtils.FamilyInviteScreen) for this device's circle key and
 * family name, in the screen frame; its end (a member joined) goes back. Without a key (no family) only the frame shows.
 */
@Composable
fun familyInviteScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val keys = androidx.compose.runtime.remember { services.familySync.loadFamilyKey() }
    val family = services.familySync.state.collectAsState().value
    val done = androidx.compose.runtime.remember(navigator) { object : Action { override fun invoke(): Any { navigator.back(); return kotlin.Unit } } }
    ScreenScaffold(stringResource(ai.welneren.R.string.family_invite), navigator::back) {
        if (keys != null) item { ComposeUtils.FamilyInviteScreen(keys, family.familyName, done, ComposerAdapter.of(currentComposer), 0) }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The family screens' load effects. Kind 3 (the invite): the uids of the members already in the
 * family, so a member who appears later is the one who joined. Kind 4 (the family settings): the
 * family key and whether this device's sync is stale, read off the main thread (TaskContinuation2 4).
 */
class LoadLambda private constructor(private val block: suspend () -> kotlin.Unit) : SuspendBlock {

    constructor(services: AppServices, knownMembers: MutableValueState, continuation: Any?, kind: Byte) : this({
        knownMembers.value = services.database.familyDao().members().map { it.uid }.toSet()
    })

    constructor(services: AppServices, loadedState: MutableValueState, detailState: MutableValueState, continuation: Any?,
                kind: Byte) : this({
        // Started through withContext, so the frame gets this coroutine's scope and continuation.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, TaskContinuation2(services, null, loadedState as MutableState2, detailState as MutableState2)
            as suspend CoroutineScope.() -> Any?)
    })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as kotlin.Function1<Any?, Any?>).invoke(continuation)
}

/** The invite's poll (kind 10): a sync round, which brings a member who has joined into the family's state; a failed round waits for the next poll. */
class FetchLambda(private val services: AppServices, continuation: Any?, private val kind: Byte) : Callback {
    private val block: suspend () -> kotlin.Unit = { runCatching { withContext(Dispatchers.IO) { services.familySync.syncAll() } } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = (block as kotlin.Function1<Any?, Any?>).invoke(continuation)
}

/**
 * The invite's match: once the members before the invite are known, the first member of the family
 * who is neither one of them nor this device's own member is the one who joined.
 */
class MatchLambda(private val knownMembers: MutableValueState, private val joinedMember: MutableValueState,
                  private val joinRequest: MutableValueState, private val familyState: ValueState, continuation: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val known = knownMembers.value as Set<*>? ?: return kotlin.Unit
        val state = familyState.value as FamilyState
        val joined = state.members.firstOrNull { it.uid !in known && it.uid != state.memberUid }
        if (joined != null) joinedMember.value = joined
        return kotlin.Unit
    }
}

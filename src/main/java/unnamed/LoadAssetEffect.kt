package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The asset editor's load (ComposeScreenContent 0, launched with the asset id as its key): AssetLoadLambda over the
 * same eleven states (fields, linkable mail accounts, asset, name, kind, source, tags, bundle, ready). LaunchedEffect
 * hands it the scope and the continuation; the one given at construction is unused.
 */
@Suppress("UNCHECKED_CAST")
class LoadAssetEffect(
    services: AppServices, id: Long, fields: MutableList<*>, accounts: MutableState<*>, asset: MutableState<*>, name: MutableState<*>,
    kind: MutableState<*>, source: MutableState<*>, tags: MutableState<*>, bundle: MutableState<*>, ready: MutableState<*>,
    continuation: Continuation<*>?,
) : Callback2 {
    private val load = AssetLoadLambda(services, id, fields as MutableList<NoteItem>, cast(accounts), cast(asset), cast(name), cast(kind),
        cast(source), cast(tags), cast(bundle), cast(ready))

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> kotlin.Unit = { load.invoke(this) }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<kotlin.Unit>)
    }

    private fun <T> cast(state: MutableState<*>): T = state as T
}

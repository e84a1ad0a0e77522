package unnamed

import ai.welneren.data.db.InboxEntity
import ai.welneren.data.db.MessageEntity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces of ComposeUtils.InboxScreen and FamilyJoinScreen: the inbox's message query, its top bar action
 * and its list, and the join screen's code entry.
 */

/** The inbox's tool messages waiting for an answer: the pending tool-message query (ToolSchemaDispatcher 27). */
class MessageMapper(dao: MessageDao) : ef2 {
    private val query = ToolSchemaDispatcher(dao)

    override fun l(p: Any?): Any? = query.l(p)
}

/** The inbox's top bar action (kind 13): while an entry is unread, marks every entry read. */
class InboxActions(
    private val scope: CoroutineScopeHandle,
    private val services: AppServices,
    private val inboxState: ValueState,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable (Any?) -> kotlin.Unit = {
        @Suppress("UNCHECKED_CAST")
        if ((inboxState.value as List<InboxEntity>).any { !it.read }) {
            IconButton({ scope.launch { services.database.inboxDao().markAllRead() } }) { Icon(Icons.Filled.Done, null) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? =
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(rowScope, composer as androidx.compose.runtime.Composer, changed as Int)
}

/**
 * Kind 9, the inbox's list: the tool messages waiting for an answer (each opens the chat), then the entries, newest
 * first, as InboxRenderer shows them.
 * Kind 7, the join screen's code entry: the code's request goes to its relay slot (TaskContinuation2 5), then the
 * code is set (JoinEffect waits for the answer); a code taken already shows the expired-invite message, another
 * refusal or a failure to send an error.
 */
class ScreenBody private constructor(private val kind: Byte, private val a: Any?, private val b: Any?, private val c: Any?,
                                     private val d: Any?, private val e: Any?) : Callback {

    constructor(messagesState: ValueState, navigator: Navigator, services: AppServices, inboxState: ValueState,
                scope: CoroutineScopeHandle, kind: Byte) : this(kind, messagesState, navigator, services, inboxState, scope)

    constructor(scope: CoroutineScopeHandle, errorState: MutableValueState, session: JoinSession, services: AppServices,
                joinCodeState: MutableValueState, kind: Byte) : this(kind, scope, errorState, session, services, joinCodeState)

    override fun invoke(p: Any?): Any = when (kind.toInt()) {
        7 -> sendCode(p as String)
        else -> inboxList(p as ListScope)
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendCode(code: String): kotlin.Unit {
        val errorState = b as MutableValueState
        val session = c as JoinSession
        val services = d as AppServices
        errorState.value = null
        (a as CoroutineScope).launch {
            val send = TaskContinuation2(services.familySync, session, code, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
            runCatching { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, send) }
                .onSuccess {
                    when (it) {
                        SendResult.SENT -> (e as MutableValueState).value = code
                        SendResult.USED -> errorState.value = AppContext.getString(ai.welneren.R.string.family_join_timeout)
                        else -> errorState.value = AppContext.getString(ai.welneren.R.string.family_error)
                    }
                }
                .onFailure { errorState.value = it.message ?: it.toString() }
        }
        return kotlin.Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun inboxList(list: ListScope): kotlin.Unit {
        val navigator = b as Navigator
        val services = c as AppServices
        val scope = e as CoroutineScope
        for (message in (a as ValueState).value as List<MessageEntity>) {
            list.item("message-" + message.id) {
                ListRow(message.toolTitle ?: message.toolName ?: message.content, showChevron = true,
                    onClick = { navigator.navigate("chat") })
            }
        }
        // The entries (InboxRenderer 0), a row's tap marking it read and opening the chat with its
        // prompt (TaskRunner2 14), a family merge entry with its accept and decline.
        list.item("inbox") {
            InboxRenderer(d as LazyHolder, ScopeAdapter.of(scope) as NavScope, services, navigator as ChatNavigator, 0.toByte())
                .apply(null, ComposerAdapter.of(currentComposer), 0)
        }
        return kotlin.Unit
    }
}

package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SyncStateCoroutine {

    /**
     * 处理助手侧的异步输入结果。
     */
    suspend fun assistantInput(
        input: AssistantInput?,
        navigator: ChatNavigator,
        action: Action,
        state: MutableState<SyncSnapshot?>,
        scope: CoroutineScope,
        callback: Callback,
        appServices: AppServices,
    ) {
        // A null input returns without calling action; every other path calls it exactly once.
        val result = input ?: return
        val database = appServices.database

        val token = result.syncState
        when (token) {
            null -> Unit
            SyncState.Idle -> {
                val text = AppStrings.get(2131691058)
                // The callback is launched in scope, not awaited, so action may run before it.
                scope.launch { callback.invoke(text) }
            }
            SyncState.Pending -> {
                val text = AppStrings.get(2131691112)
                scope.launch { callback.invoke(text) }
            }
            is SyncState.Failed -> navigator.resetChat(null, token.message)
            is SyncState.Loaded -> state.value = token.snapshot
            is SyncState.Retry -> navigator.resetChat(token.text, null)
        }
        // Any sync state short-circuits the notification and draft handling.
        if (token != null) {
            action.invoke()
            return
        }

        // The notification is marked processed before it is read, so it stays marked even when
        // hasDraft skips sending it.
        val message = result.notificationId?.let { notificationId ->
            database.inboxRepository().markProcessed(notificationId)
            database.inboxRepository().findById(notificationId)
        }
        message?.let {
            if (!result.hasDraft) {
                // sendDraft takes the record's id, its kind, content, name and query, then the origin.
                // Room's calls may resume off the main thread; the navigation goes back to it.
                withContext(Dispatchers.Main.immediate) {
                    navigator.sendDraft(it.refId, it.kind, it.body, it.title, it.prompt, "\u901a\u77e5")
                }
                action.invoke()
                return
            }
        }

        val draft = result.draft
        val hasDraft = result.hasDraft
        // With hasDraft set, sendMessage runs even when draft is null.
        if (draft != null || hasDraft) {
            withContext(Dispatchers.Main.immediate) { ChatNavigator.sendMessage(navigator, draft, null, hasDraft, 2) }
        }
        action.invoke()
    }
}

/*
 * Turns an assistant input result into chat navigation, and removes a device while showing
 * user-facing error text. assistantInput checks the sync state first, then a notification record,
 * then a draft. On every path except a null input, it calls action once at the end. deviceRemoval
 * revokes the device remotely before removing it from the account store on the IO dispatcher, and
 * reports any failure through callback on the main dispatcher.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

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
        // A null input returns before action is invoked, so the caller's completion step does not
        // run.
        val result = input ?: return
        val database = appServices.database

        val token = result.syncState
        when (token) {
            null -> Unit
            // Idle and Pending only post a message; the callback is launched in scope, so this
            // function continues without waiting for it.
            SyncState.Idle -> {
                val text = AppStrings.get(2131691058)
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

        // markProcessed runs before findById, so the record is read after being marked; a null
        // notificationId skips both calls and leaves message null.
        val message = result.notificationId?.let { notificationId ->
            database.inboxRepository().markProcessed(notificationId)
            database.inboxRepository().findById(notificationId)
        }
        message?.let {
            // When the result also carries a draft, the record is ignored and control falls
            // through to the draft path below.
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
        // Example: a null draft with hasDraft true still sends, passing null as the draft; with
        // neither, only action runs.
        if (draft != null || hasDraft) {
            withContext(Dispatchers.Main.immediate) { ChatNavigator.sendMessage(navigator, draft, null, hasDraft, 2) }
        }
        action.invoke()
    }

    suspend fun deviceRemoval(
        appServices: AppServices,
        device: DeviceRow,
        markRemote: Boolean,
        callback: Callback,
    ) {
        // revokeDevice runs first, so a throw there skips the local removal; failures from either
        // call land in the same catch.
        try {
            appServices.cloudClient.revokeDevice(device.id)
            val community = appServices.cloudAccounts
            withContext(Dispatchers.IO) {
                community.removeDevice(device.id, markRemote = markRemote)
            }
        } catch (e: Throwable) {
            Log.w("DeviceRemoval", "remove device", e)
            // Network failures and server-side errors anywhere in the cause chain get a dedicated message.
            val networkFailure = generateSequence(e) { it.cause }.any {
                it is IOException && (it !is HttpStatusException || it.statusCode >= 500)
            }
            // Example: an IOException found only as the cause of another exception still counts,
            // while a status-404 HttpStatusException alone does not, and the text then uses
            // e.message or a fallback string when it is null.
            val text = if (networkFailure) {
                AppStrings.get(2131691004)
            } else {
                AppStrings.get(
                    2131691001,
                    e.message ?: AppStrings.get(2131689972),
                )
            }
            // The failure ends here after being reported; nothing is rethrown to the caller.
            withContext(Dispatchers.Main) {
                callback.invoke(text)
            }
        }
    }
}

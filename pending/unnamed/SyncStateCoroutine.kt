package unnamed

import ai.welneren.data.db.ProfileEntryEntity

import android.util.Log

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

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
                navigator.sendDraft(it.refId, it.kind, it.body, it.title, it.prompt, "\u901a\u77e5")
                action.invoke()
                return
            }
        }

        val draft = result.draft
        val hasDraft = result.hasDraft
        // With hasDraft set, sendMessage runs even when draft is null.
        if (draft != null || hasDraft) {
            ChatNavigator.sendMessage(navigator, draft, null, hasDraft, 2)
        }
        action.invoke()
    }

    suspend fun deviceRemoval(
        appServices: AppServices,
        device: Device,
        markRemote: Boolean,
        callback: Callback,
    ) {
        try {
            // The remote revoke runs first; if it throws, the local removal is skipped.
            appServices.cloudClient.revokeDevice(device.id)
            val community = appServices.cloudAccounts
            withContext(Dispatchers.IO) {
                community.removeDevice(device.id, markRemote = markRemote)
            }
        } catch (e: Throwable) {
            Log.w("DeviceRemoval", "remove device", e)
            // Network failures and server-side errors anywhere in the cause chain get a dedicated message.
            val networkFailure = generateSequence(e) { it.cause }.any {
                // An HttpStatusException below 500 is not counted as a network failure, so the
                // text carries the exception message.
                it is IOException && (it !is HttpStatusException || it.statusCode >= 500)
            }
            val text = if (networkFailure) {
                AppStrings.get(2131691004)
            } else {
                AppStrings.get(
                    2131691001,
                    e.message ?: AppStrings.get(2131689972),
                )
            }
            withContext(Dispatchers.Main) {
                callback.invoke(text)
            }
        }
    }

    suspend fun profileEntries(
        entries: ArrayList<String>,
        lookup: Map<String, String?>,
        source: ProfileSource,
        navigator: AppServices,
        done: Callback3,
        view: ChatNavigator,
    ) {
        val mutableMapOf = LinkedHashMap<String, String?>()
        for (key in entries) {
            // Missing or blank lookups become null, which deletes that entry below instead of
            // saving an empty value.
            val value = (lookup.get(key) ?: "").trim()
            mutableMapOf.put(key, value.ifEmpty { null })
        }

        // On a duplicate key the value from source.current() wins over the looked-up one, and keys
        // found only in the source are saved too.
        val savedEntries = mutableMapOf + ProfileEntries.fromSource(source.current())
        for (entry in savedEntries) {
            val key = entry.key
            val value = entry.value
            if (value == null) {
                val userCardDao = navigator.database.userCardDao()
                userCardDao.deleteEntry(key)
            } else {
                val entity = ProfileEntryEntity(
                    key = key,
                    value = value,
                )
                val dao = navigator.database.userCardDao()
                dao.save(entity)
            }
        }

        val message = AppStrings.get(2131689963)
        done.show(message)
        view.navigateBack()
    }
}

package unnamed

import ai.welneren.MainActivity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Jobs started from an intent or a page, chosen by kind: 28 hands what another app shared (SEND or
 * SEND_MULTIPLE) to the chat: its images join the chat's attachments, and its text, or its subject when it has
 * none, becomes the prompt the main screen sends (with them).
 */
class IntentJob(
    private val owner: Any?,
    private val services: Any?,
    private val argument: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        28 -> {
            val activity = owner as MainActivity
            val intent = argument as Intent
            val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
                ?: intent.getStringExtra(Intent.EXTRA_SUBJECT)
            val streams = if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            } else {
                listOfNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
            }
            val images = if (intent.type?.startsWith("image/") == true) streams else emptyList()
            if (images.isNotEmpty()) {
                // Shared photos are imported as picked ones are and join the attachments of the chat's view model (the
                // activity's, which the main screen uses), up to its nine.
                val app = services as AppServices
                val chat = ViewModelProvider(activity, viewModelFactory { initializer { ChatViewModel(app) } })[ChatViewModel::class.java]
                val paths = images.take(9).map { withContext(Dispatchers.IO) { app.keyResolver.importFromUri(it) } }
                addImageAttachments({}, chat, 9, paths, false)
            }
            if (text != null && text.isNotBlank()) {
                activity.pendingRequest.value = AssistantInput(text, false, null, null, 24)
            } else if (images.isNotEmpty()) {
                // Photos alone open the chat with them attached, as the assistant's own start does.
                activity.pendingRequest.value = AssistantInput(null, true, null, null, 24)
            }
            kotlin.Unit
        }
        // The cloud page's Use this model (TaskRunner2 0, SessionsContent 1): the account's cloud AI becomes the model the chat
        // uses, then the page is told, as the provider page's (useProvider).
        1 -> {
            (owner as AppServices).modelService.editPreferences { it[SettingsKeys.CURRENT_PROVIDER] = "welneren_cloud" }
            (services as Callback).invoke(ResourceStrings.getString(ai.welneren.R.string.model_in_use))
        }
        // TaskRunner2's delete buttons, as ClearStateJob deletes an expense: 24 a meal,
        // 25 a health record, then the list's state is set to null.
        24 -> {
            (owner as AppServices).database.mealDao().deleteMeal((services as ai.welneren.data.db.MealEntity).mealId)
            (argument as rt3).value = null
            kotlin.Unit
        }
        25 -> {
            (owner as AppServices).database.healthDao().deleteRecord((services as ai.welneren.data.db.HealthRecordEntity).id)
            (argument as rt3).value = null
            kotlin.Unit
        }
        else -> throw IllegalStateException("No job of kind $kind")
    }
}

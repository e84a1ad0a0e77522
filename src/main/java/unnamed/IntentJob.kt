package unnamed

import ai.welneren.MainActivity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Jobs started from an intent, chosen by kind: 28 hands what another app shared (SEND or
 * SEND_MULTIPLE) to the chat: its text, or its subject when it has none, becomes the prompt the
 * main screen sends.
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
            if (text != null && text.isNotBlank()) {
                activity.pendingRequest.value = AssistantInput(text, false, null, null, 24)
            }
            kotlin.Unit
        }
        // TaskRunner2's delete buttons (issue 16), as ClearStateJob deletes an expense: 24 a meal,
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

package unnamed

import ai.welneren.agent.BriefingGenerator.Briefing
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.InboxEntity
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.floor

class HealthService(
    private val database: AppDatabase,
    private val userRepository: SettingsStore,
    private val briefingGenerator: DailyBriefingScheduler,
    private val reminderScheduler: SecureKeyStore,
)  {

    /** Push today's briefing into the inbox + try a system notification. */
    suspend fun createBriefingReminder(): ReminderResult {
        val user = userRepository.providerFlow.awaitFirst()
        if (!user.pushBriefing) return ReminderFailure(AppStrings.get(2131691063))
        if (!user.hasApiKey) return ReminderFailure(AppStrings.get(2131691068))
        if (!user.aiConsent) return ReminderFailure(AppStrings.get(2131691067))

        // The return inside onFailure leaves the whole function, so a failed generation never
        // reads the stored briefing.
        briefingGenerator.generateBriefing(force = false).onFailure {
            return ReminderFailure(AppStrings.get(2131691062, it.message.orEmpty()))
        }
        val today = LocalDate.now()
        val row = database.actionLogDao().briefingForDate(today)
            ?: return ReminderFailure(AppStrings.get(2131691066))

        val briefing = runCatching { appJson.decode(row.payload, Briefing.serializer()) }
            .getOrNull() ?: return ReminderFailure(AppStrings.get(2131691061))

        val inboxId = database.inboxRepository().saveEntry(
            // The entity has no source field: the source is the notification's sub text below.
            InboxEntity(
                0L, "brief:$today", "briefing",
                AppStrings.get(2131690341), briefing.headline,
                0L, "", false, false, System.currentTimeMillis(),
            ),
        )
        if (inboxId <= 0L) return ReminderFailure(AppStrings.get(2131691060))
        // The headline and items are joined with no separator.
        val notificationBody = briefing.headline + briefing.items.joinToString("", transform = TaggedFunction(5) as (Any?) -> CharSequence)
        reminderScheduler.schedule(
            inboxId, AppStrings.get(2131690341),
            notificationBody,
            AppStrings.get(2131689825), "briefing",
        )
        return SqliteErrorCodes(AppStrings.get(2131690341))
    }
}

/*
 * Turns the user's stored data into inbox entries and system notifications. The care path checks
 * three settings and a per-day duplicate key. It then reads the last 30 days of moods, this
 * month's expenses and the unfinished steps of active goals, and turns them into signals. It
 * builds an entry from those signals, saves it, and schedules a notification only when the insert
 * returns a positive id. The briefing path generates today's briefing, reads it back from
 * actionLogDao, decodes the JSON payload and saves and schedules it the same way. Every early exit
 * returns a ReminderFailure with a localized string.
 */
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
    private val contextProvider: ChatRequestBuilder,
    private val llmClient: ChatContextBuilder,
    private val userRepository: SettingsStore,
    private val briefingGenerator: DailyBriefingScheduler,
    private val reminderScheduler: SecureKeyStore,
)  {

    /** Scan for sustained care signals; craft + persist a proactive reminder if any fire. */
    suspend fun createCareReminder(force: Boolean): ReminderResult {
        // Takes the first settings value from the flow. The checks run in order, and the first one
        // that fails decides the message returned.
        val user = userRepository.providerFlow.awaitFirst()
        if (!user.proactiveCare) return ReminderFailure(AppStrings.get(2131691064))
        if (!user.hasApiKey) return ReminderFailure(AppStrings.get(2131691068))
        if (!user.aiConsent) return ReminderFailure(AppStrings.get(2131691067))

        val today = LocalDate.now()
        val dedupKey = "care:$today"
        if (!force && database.inboxRepository().existsForDedupKey(dedupKey)) {
            return ReminderFailure(AppStrings.get(2131691059))
        }

        val moods = database.moodsRepository().loadMoodsSince(today.minusDays(30L)).map { it.date to it.score }
        val month = YearMonth.from(today)
        val expenses = database.expenseDao().expensesFrom(month.atDay(1)).map {
            ExpenseItem(it.amount, it.category, it.date)
        }
        val spent = StringFormatter.totalForMonth(expenses, month).total

        val overdue = ArrayList<String>()
        for (goal in database.goalDao().activeGoals()) {
            overdue.addAll(
                database.goalDao().stepsForGoal(goal.id)
                    .filter { !it.done && it.dueDate?.isBefore(today) == true }
                    .map { "${goal.title}：${it.title}" },
            )
        }

        val budget = user.monthlyBudget
        val signals = mutableListOf<CareSignal>()

        // Newest mood records first
        val sortedMoods = moods.sortedByDescending { it.first }
        // Keeps at most the three newest records from the last five days. Example: records from
        // today and two days ago scoring 2 and 2.5 average 2.25, so low_mood fires. A record from
        // seven days ago would be ignored.
        val recentMoods = sortedMoods.filter { ChronoUnit.DAYS.between(it.first, today) <= 5L }.take(3)
        if (recentMoods.size >= 2 && recentMoods.map { it.second }.average() <= 2.3) {
            val average = "%.1f".format(recentMoods.map { it.second }.average())
            signals.add(CareSignal("low_mood", "最近 ${recentMoods.size} 次心情记录偏低（均分 $average/5）"))
        } else if (sortedMoods.isNotEmpty()) {
            val daysSinceMood = ChronoUnit.DAYS.between(sortedMoods.first().first, today)
            if (daysSinceMood >= 4L) {
                signals.add(CareSignal("mood_gap", "已经 $daysSinceMood 天没有记录心情"))
            }
        }

        // A budget of zero or less turns the budget check off. Example: budget 1000 and spent 950
        // give ratio 0.95, shown as 95%. Spent 1300 shows an overspend of 300, and an overspend of
        // 234.5 shows as 234.50.
        if (budget > 0.0) {
            val ratio = spent / budget
            if (ratio >= 0.9) {
                val message = if (spent > budget) {
                    val over = spent - budget
                    // Whole amounts are shown without decimals
                    val amount = if (over == floor(over) && abs(over) < 1E12) {
                        "%,d".format(over.toLong())
                    } else {
                        "%,.2f".format(over)
                    }
                    "本月已超支 " + ("¥" + amount)
                } else {
                    "本月预算已用 ${(ratio * 100.0).toInt()}%"
                }
                signals.add(CareSignal("budget", message))
            }
        }

        // Steps with no due date never count as overdue. The message lists only the first three,
        // joined with a full-width semicolon.
        if (overdue.isNotEmpty()) {
            signals.add(CareSignal("goal_overdue", "目标步骤已逾期：" + overdue.take(3).joinToString("；")))
        }
        // Returns before any entry building when no signals fire, so nothing is saved.
        if (signals.isEmpty()) return ReminderFailure(AppStrings.get(2131691069))

        val entryBuilder = CareEntryBuilder(contextProvider)
        val prompt = llmClient.buildSystemPrompt(signals.joinToString(" ") { it.message })
        // A null entry from buildEntry becomes a failure, and nothing is saved.
        val entry = entryBuilder.buildEntry(prompt, signals)
            ?: return ReminderFailure(AppStrings.get(2131691065))

        // When the day's key already exists, a millisecond timestamp is added so a forced reminder
        // gets its own key.
        val id = if (database.inboxRepository().existsForDedupKey(dedupKey)) "$dedupKey:${System.currentTimeMillis()}" else dedupKey
        val saved = InboxEntity(
            // The entity has no source field: the source is the notification's sub text below.
            0L, id, "care", entry.title, entry.body,
            0L, "", false, false, System.currentTimeMillis(),
        )
        val inboxId = database.inboxRepository().saveEntry(saved)
        if (inboxId > 0L) {
            reminderScheduler.schedule(inboxId, entry.title, entry.body, entry.source, "reminders")
        }
        return SqliteErrorCodes(entry.title)
    }

    /** Push today's briefing into the inbox + try a system notification. */
    suspend fun createBriefingReminder(): ReminderResult {
        val user = userRepository.providerFlow.awaitFirst()
        if (!user.pushBriefing) return ReminderFailure(AppStrings.get(2131691063))
        if (!user.hasApiKey) return ReminderFailure(AppStrings.get(2131691068))
        if (!user.aiConsent) return ReminderFailure(AppStrings.get(2131691067))

        // onFailure is inline, so this return leaves the whole function. On success the result is
        // ignored, and the briefing is read back from the database below.
        briefingGenerator.generateBriefing(force = false).onFailure {
            return ReminderFailure(AppStrings.get(2131691062, it.message.orEmpty()))
        }
        val today = LocalDate.now()
        val row = database.actionLogDao().briefingForDate(today)
            ?: return ReminderFailure(AppStrings.get(2131691066))

        // A payload that fails to decode becomes null and is reported as a failure.
        val briefing = runCatching { appJson.decode(row.payload, Briefing.serializer()) }
            .getOrNull() ?: return ReminderFailure(AppStrings.get(2131691061))

        // Uses one fixed key per day and does no existence check first. A non-positive id is
        // treated as a failure.
        val inboxId = database.inboxRepository().saveEntry(
            // The entity has no source field: the source is the notification's sub text below.
            InboxEntity(
                0L, "brief:$today", "briefing",
                AppStrings.get(2131690341), briefing.headline,
                0L, "", false, false, System.currentTimeMillis(),
            ),
        )
        if (inboxId <= 0L) return ReminderFailure(AppStrings.get(2131691060))
        // Appends each item, after transforming it, straight after the headline with no separator.
        val notificationBody = briefing.headline + briefing.items.joinToString("", transform = TaggedFunction(5) as (Any?) -> CharSequence)
        reminderScheduler.schedule(
            inboxId, AppStrings.get(2131690341),
            notificationBody,
            AppStrings.get(2131689825), "briefing",
        )
        return SqliteErrorCodes(AppStrings.get(2131690341))
    }
}

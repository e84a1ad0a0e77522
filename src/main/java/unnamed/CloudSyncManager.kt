package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.R
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.InboxEntity
import ai.welneren.system.DailyWorker

import android.util.Log

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudSyncManager(
    val app: WelnerenApp,
    val database: AppDatabase,
    val keyStore: SecureKeyStore,
    val contactLookup: ContactLookup,
) {
    fun scheduleDaily(slot: String, time: LocalTime) {
        val now = LocalDateTime.now()
        var first = LocalDate.now().atTime(time)
        // If the chosen time is not strictly after now, the first run moves to the next day. For
        // example, at 21:30 the evening slot (20:00) first runs tomorrow at 20:00, 22 hours 30
        // minutes away, and a call at exactly 09:00 for the morning slot also moves to tomorrow.
        if (!first.isAfter(now)) {
            first = first.plusDays(1)
        }
        val builder: WorkRequestBuilder = OneTimeRequestBuilder(DailyWorker::class.java, 0.toByte())
        (builder.c as WorkRequestSpec).g = Duration.between(now, first).toMillis()
        // A delay that would overflow a Long when added to the current epoch milliseconds makes
        // require throw IllegalArgumentException before anything is enqueued.
        require(Long.MAX_VALUE - System.currentTimeMillis() > (builder.c as WorkRequestSpec).g) {
            "The given initial delay is too large and will cause an overflow!"
        }
        // The worker input carries the slot name, so one worker class can tell the morning run
        // from the evening run.
        val slotEntry = "slot" to slot
        val dataBuilder = WorkDataBuilder(0.toByte())
        dataBuilder.e(slotEntry.second, slotEntry.first)
        val data = WorkInput(dataBuilder.U)
        h03.H(data)
        (builder.c as WorkRequestSpec).e = data
        val request = builder.a() as x14
        val workManager = AppWorkManager.b(app)
        // Each slot is enqueued under its own unique name, "daily-morning" or "daily-evening",
        // with the REPLACE policy value and the single request.
        UniqueWork(workManager, "daily-$slot", ay1.REPLACE, listOf(request), 0).a()
    }

    /** The startup's initializer (ServiceStartupCoroutine 0, as AppServices.initializer): the daily jobs are set at each start. */
    fun run() = scheduleAll()

    fun scheduleAll() {
        // The call on "daily" always comes before the two slots are scheduled again.
        AppWorkManager.b(app).a("daily")
        scheduleDaily("morning", LocalTime.of(9, 0))
        scheduleDaily("evening", LocalTime.of(20, 0))
    }

    suspend fun planForToday() = planReminders(LocalDate.now())

    /**
     * Documents, birthdays, open reminders and goal steps due today become schedule items up to
     * today, and each one is saved as an inbox entry. A notification follows only when the save
     * returns a positive row id. Plan entries follow in a separate block whose failure does not
     * undo the entries already saved.
     */
    suspend fun planReminders(today: LocalDate) {
        val ownerId = contactLookup.selfPersonId()
        val peopleList = PersonEntityFactory.visiblePeople(database.personDao().getAll(), ownerId)
        val peopleById = peopleList.associateBy { it.id }
        // Reading the shared document ids runs on the IO dispatcher.
        val pendingDocIds = withContext(Dispatchers.IO) { Ownership.sharedDocumentIds(database) }
        val docs = database.documentDao().getAll().map { document ->
            val linkedPerson = PersonEntityFactory.findDocumentOwner(document, peopleById, ownerId)
            Document(
                document.id,
                document.type,
                document.name,
                document.expiry,
                linkedPerson?.name,
                linkedPerson?.relation,
                PersonEntityFactory.shouldIncludeDocument(document, peopleById.keys, ownerId, pendingDocIds),
            )
        }
        // Only people with both a birth month and a birth day become birthday entries, and the
        // filter ensures the !! calls below never meet null.
        val people = peopleList
            .filter { it.birthMonth != null && it.birthDay != null }
            .map {
                PersonInfo(it.id, it.name, it.birthMonth!!, it.birthDay!!, it.birthYear, it.lunarBirthday, false)
            }
        val profile = BirthdayUtils.buildSelfProfile(
            database.profileDao().getAll().associate { it.key to it.value },
        )
        // The self profile is appended only when buildSelfProfile returns non-null.
        val personal = people + listOfNotNull(profile)

        // Finished reminders are dropped. Each remaining one becomes a ScheduledReminder with its
        // recurrence.
        val stalledUntaggedGoals = database.reminderDao().getAll()
            .filter { !it.done }
            .map {
                // Unknown stored values fall back to NONE.
                val category = runCatching { Recurrence.valueOf(it.repeat) }
                    .getOrDefault(Recurrence.NONE)
                ScheduledReminder(it.id, it.title, it.date, category)
            }

        val peopleNames = peopleList.associate { it.id to it.name }
        val docLabels = docs.associate {
            it.id to RelationNames.displayName(it.type, it.label, it.holder, it.relation, LocaleProvider.language())
        }
        // Type-only labels exist for English only.
        val documentLabels = docs.associate {
            val locale = LocaleProvider.language()
            // For English and a known type other than "other", each word is capitalised, for
            // example "passport card" becomes "Passport Card". Every other language maps to null.
            it.id to IdDocumentTypes.resolveLabel(it.type, it.label, locale).let { name ->
                if (locale == "en" && it.type != "other" && IdDocumentTypes.typesByKey[it.type] != null) {
                    name.split(" ").joinToString(" ") { word -> word.replaceFirstChar(Char::uppercase) }
                } else name
            }.takeIf { LocaleProvider.language() == "en" }
        }

        // Items dated after today are dropped, so both today's items and overdue items are kept.
        val contestedEvents = (EventScheduler.buildSchedule(
            today,
            docs,
            personal,
            ArrayList(stalledUntaggedGoals),
        ) as List<ScheduleItem>)
            .filterNot { it.date.isAfter(today) }
            .toMutableList()

        for (goal in database.goalDao().getAll()) {
            // Only unfinished steps whose due date equals today are added, each with the id
            // "goal:<stepId>:<today>", so it differs per step and per day.
            for (step in database.goalDao().stepsFor(goal.id).filter { !it.done && it.dueDate == today }) {
                contestedEvents.add(
                    ScheduleItem(
                        "goal:${step.id}:$today",
                        today,
                        ResourceStrings.text(R.string.engagement_goal_summary),
                        ResourceStrings.text(R.string.engagement_step_detail, goal.title, step.title),
                        "goal",
                        step.id,
                    )
                )
            }
        }

        for (event in contestedEvents) {
            val summary = when (event.type) {
                "birthday" -> if (event.targetId == -1L) {
                    ResourceStrings.text(R.string.engagement_self_birthday, event.summary)
                } else {
                    ResourceStrings.text(
                        R.string.engagement_profile_birthday,
                        event.summary,
                        peopleNames[event.targetId] ?: ResourceStrings.text(R.string.people_unknown_name),
                    )
                }
                "document" -> {
                    var relation = docLabels[event.targetId]
                    if (relation != null) {
                        val document = docs.firstOrNull { it.id == event.targetId }
                        // A document with no holder that is also not included gets the unshipped
                        // wording. That wording uses the English type label when one exists, and
                        // otherwise the display label.
                        if (document != null && document.holder == null && !document.included) {
                            relation = ResourceStrings.text(
                                R.string.engagement_document_unshipped,
                                documentLabels[event.targetId] ?: relation,
                            )
                        }
                    } else {
                        // Without a display label, the generic document text is used.
                        relation = ResourceStrings.text(R.string.engagement_default_document)
                    }
                    ResourceStrings.text(R.string.engagement_document_return, relation, event.summary)
                }
                "goal" -> ResourceStrings.text(R.string.engagement_goal_step, event.detail)
                else -> ResourceStrings.text(R.string.engagement_profile_event, event.summary)
            }
            // The row id is passed as 0 on insert, and saveEntry's result decides whether a
            // notification is sent.
            val rowId = database.inboxDao().saveEntry(
                InboxEntity(
                    0L, event.id, event.type, event.summary, event.detail, event.targetId, summary,
                    false, false, System.currentTimeMillis(),
                )
            )
            if (rowId > 0) {
                keyStore.notifyEntry(rowId, event.summary, event.detail, summary)
            }
        }

        // Any failure while building or saving plan entries is logged, and planning ends without
        // error. A CancellationException is rethrown instead, so cancelling the coroutine still
        // stops the work.
        runCatching {
            // Each plan with its own entries, as the day's plan items take them.
            val logs = database.planDao().getLogs()
            // Each plan is paired with only the log entries whose planId matches it.
            val schedule = ArrayList(database.planDao().getPlans().map { plan ->
                Pair(DebtRecord.of(plan), logs.filter { it.planId == plan.id }.map { LedgerEntry.of(it) })
            })
            for (pending in AppHelpers.collectPlanItems(
                schedule,
                today,
                LocaleProvider.language(),
            )
                .filterNot { it.item.date.isAfter(today) }
            ) {
                val reminder = pending.item
                val rowId = database.inboxDao().saveEntry(
                    InboxEntity(
                        0L, reminder.id, reminder.type, reminder.summary, reminder.detail, reminder.targetId, pending.detail,
                        false, false, System.currentTimeMillis(),
                    )
                )
                // Plan entries notify under the same rule as events, with the pending item's
                // detail as the shown text.
                if (rowId > 0) {
                    keyStore.notifyEntry(rowId, reminder.summary, reminder.detail, pending.detail)
                }
            }
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) {
                throw error
            }
            Log.w("Welneren", "plan reminders failed", error)
        }
    }
}

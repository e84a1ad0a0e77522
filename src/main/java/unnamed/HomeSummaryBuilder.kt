/*
 * Builds the home screen's data: a list of upcoming items (expiring documents, birthdays,
 * reminders and repayment dates) and a map of short text for each card, keyed by card name. The
 * invoke operator unpacks the grouped inputs and appends items in a fixed order. It then builds
 * the cards. The documents card reads back from those items, and the assets card queries the
 * database directly. Every day count is measured from the single `today` fixed at construction,
 * and the items are sorted by day count before being returned.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.HealthRecordEntity
import ai.welneren.data.db.MealEntity
import ai.welneren.data.db.MoodEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ProfileEntryEntity
import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Because `today` is a constructor value, one instance gives consistent day counts across all
 * items and cards; a different day needs a new instance.
 */
class HomeSummaryBuilder(
    private val today: LocalDate,
    private val database: AppDatabase,
) {
    /**
     * The inputs are grouped tuples. documentsState holds documents, the pair of selfPersonId and
     * people, and reminders. profileState holds note records, profile key/value entries and the
     * finance summary. planEntries holds debts with their optional repayment plans.
     */
    suspend operator fun invoke(
        documentsState: Triple<List<DocumentEntity>, Pair<Long?, List<PersonEntity>>, List<ReminderEntity>>,
        sourceLists: List<Any?>,
        profileState: Triple<List<*>, List<ProfileEntryEntity>, FinanceSummary>,
        planEntries: List<DebtWithPlan>,
    ): HomeData {
        val (documents, peopleState, reminders) = documentsState
        val (records, profileEntries, finance) = profileState
        val (selfPersonId, people) = peopleState
        // sourceLists is read by position: 0 expenses, 1 moods, 2 health records, 3 meals. A
        // shorter list throws IndexOutOfBoundsException here. Because the casts are unchecked, a
        // wrong order only fails later, when elements are used.
        val expenses = sourceLists[0] as List<ExpenseEntity>
        val moods = sourceLists[1] as List<MoodEntity>
        val healthRecords = sourceLists[2] as List<HealthRecordEntity>
        val meals = sourceLists[3] as List<MealEntity>

        // Build all summary items
        val items = mutableListOf<SummaryItem>()
        // associateBy keeps the last person when ids repeat.
        val personMap = people.associateBy { it.id }

        // Document expiries
        documents.forEach { document ->
            val status = computeExpiryStatus(today, document.type, document.expiryDate)
            // Only these three statuses become items; any other status is skipped.
            if (status.status in listOf(ExpiryStatus.SOON, ExpiryStatus.URGENT, ExpiryStatus.EXPIRED)) {
                // Documents owned by the user themself are not attributed to a person
                val person = document.personId?.takeIf { it != selfPersonId }?.let { personMap[it] }
                val ownerName = DocumentTitles.formatWithAlias(
                    document.type,
                    document.name,
                    person?.name,
                    person?.relation,
                    localeTag(),
                )
                // status.days is force-unwrapped, so computeExpiryStatus must supply a day count
                // for these three statuses or this throws.
                items.add(
                    SummaryItem(
                        title = ownerName,
                        description = "${DocumentTypes.expiryLabel(document.type)} · ${document.expiryDate}",
                        days = status.days!!,
                        type = status.status,
                        sourceType = "document",
                        sourceId = document.id,
                    ),
                )
            }
        }

        // Birthdays
        people.forEach { person ->
            val month = person.birthMonth
            val day = person.birthDay
            // A birthday needs both month and day; birthYear may be null and is only used for the
            // age text.
            if (month != null && day != null) {
                val nextOcc = nextOccurrence(today, month, day, person.lunarBirthday)
                // The day count is inclusive of today, so a birthday today gives 0.
                val days = ChronoUnit.DAYS.between(today, nextOcc)
                // The window is 30 days. For example, 5 days away gives URGENT (7 or less), 20
                // gives SOON, and 31 adds nothing.
                if (days <= 30) {
                    items.add(
                        SummaryItem(
                            title = AppStrings.getString(R.string.home_summary_source_birthday, person.name),
                            description = formatBirthdayDetail(
                                birthdayAge(person.birthYear, nextOcc, person.lunarBirthday),
                                nextOcc,
                                person.lunarBirthday,
                            ),
                            days = days,
                            type = if (days <= 7) ExpiryStatus.URGENT else ExpiryStatus.SOON,
                            sourceType = "birthday",
                            sourceId = person.id,
                        ),
                    )
                }
            }
        }

        // Self birthday
        buildMap { profileEntries.forEach { put(it.key, it.value) } }.let { profileView ->
            SelfProfiles.buildSelfProfile(profileView)?.let { selfProfile ->
                val nextOcc = nextOccurrence(today, selfProfile.birthMonth, selfProfile.birthDay, selfProfile.lunarBirthday)
                // The self profile is built from the key/value profile entries. Nothing is added
                // when buildSelfProfile returns null.
                val days = ChronoUnit.DAYS.between(today, nextOcc)
                if (days <= 30) {
                    // The sourceId of -1 marks the user's own birthday, which has no person row.
                    // The window and thresholds are the same as for other people.
                    items.add(
                        SummaryItem(
                            title = AppStrings.getString(R.string.home_summary_source_my_birthday),
                            description = formatBirthdayDetail(
                                birthdayAge(selfProfile.birthYear, nextOcc, selfProfile.lunarBirthday),
                                nextOcc,
                                selfProfile.lunarBirthday,
                            ),
                            days = days,
                            type = if (days <= 7) ExpiryStatus.URGENT else ExpiryStatus.SOON,
                            sourceType = "birthday",
                            sourceId = -1L,
                        ),
                    )
                }
            }
        }

        reminders.forEach { reminder ->
            val date = reminder.date
            // An unrecognised recurrence string falls back to NONE instead of throwing.
            val recurrence = runCatching { Recurrence.valueOf(reminder.recurrence) }.getOrDefault(Recurrence.NONE)
            // A reminder with no next occurrence is skipped; the return@forEach acts as continue.
            val nextOcc = nextOccurrence(today, date, recurrence) ?: return@forEach
            val days = ChronoUnit.DAYS.between(today, nextOcc)
            // Reminders use a 14-day window and become URGENT only when due today or tomorrow (0
            // or 1 day).
            if (days <= 14) {
                items.add(
                    SummaryItem(
                        title = reminder.title,
                        description = AppStrings.getString(
                            R.string.home_summary_reminder_with_date,
                            LocaleFormat.formatMonthDay(nextOcc.monthValue, nextOcc.dayOfMonth),
                        ),
                        days = days,
                        type = if (days <= 1) ExpiryStatus.URGENT else ExpiryStatus.SOON,
                        sourceType = "reminder",
                        sourceId = reminder.id,
                    ),
                )
            }
        }

        // Repayments: any active debt carrying a repayment plan surfaces when its next
        // occurrence is at most a week away.
        val repaymentDebts = planEntries.filter { it.debt.status == "active" }
        // The locale tag is read once and shared by every plan date below.
        val planLocale = localeTag()
        // Debts without a plan or without a next date are dropped. A past date gives a negative
        // count, which still passes the 7-day check, so overdue plans are always included.
        val dueDebts = repaymentDebts.mapNotNull { sd ->
            val rawDays = sd.repaymentPlan?.nextDate()?.let { ChronoUnit.DAYS.between(today, it) }
            if (rawDays != null && rawDays <= 7) sd to rawDays else null
        }
        items.addAll(
            dueDebts.map { (sd, rawDays) ->
                val plan = sd.repaymentPlan!!
                // The overdue prefix is shown only for InstallmentAmount plans that report
                // isOverdue. Other plan types with a past date still get EXPIRED from the day
                // count.
                val isOverdue = plan is InstallmentAmount && plan.isOverdue
                val amount = plan.nextAmount()
                val amountText = if (amount != null) {
                    // The amount is converted with toLong, so any fraction is dropped before
                    // formatting.
                    RepaymentText.formatAmount(amount.toLong())
                } else {
                    AppStrings.getString(R.string.home_summary_amount_unknown)
                }
                val dueText = if (isOverdue) "${AppStrings.getString(R.string.home_summary_source_overdue)} · " else ""
                SummaryItem(
                    title = sd.debt.name,
                    description = "$dueText${RepaymentText.formatDate(planLocale, plan.nextDate()!!)} · $amountText",
                    days = rawDays,
                    type = when {
                        // For example, a date 3 days ago gives -3 and EXPIRED, 0 or 1 gives
                        // URGENT, and 2 to 7 gives SOON.
                        rawDays < 0 -> ExpiryStatus.EXPIRED
                        rawDays <= 1 -> ExpiryStatus.URGENT
                        else -> ExpiryStatus.SOON
                    },
                    sourceType = "plan",
                    sourceId = sd.debt.id,
                )
            },
        )

        // Month totals for the "finance" card
        val currentYearMonth = YearMonth.from(today)
        // Every expense is passed on; summarizeMonth is given the current month to select from.
        val categorySummaries = expenses.map { expense ->
            MonthSummaryEntry(
                expense.amount,
                expense.category,
                expense.date,
            )
        }
        val monthStats = summarizeMonth(categorySummaries, currentYearMonth)

        // Compute card summaries
        val cards = buildMap {
            // Documents
            put("documents", if (documents.isEmpty()) {
                AppStrings.getString(R.string.home_card_documents_empty)
            } else {
                // This counts the document items added above, so the cards must be built after the
                // items. The total count and the due text are joined into one string.
                val dueCount = items.count { it.sourceType == "document" }
                AppStrings.getQuantityString(R.plurals.home_documents_count, documents.size, documents.size) +
                    if (dueCount > 0) {
                        AppStrings.getQuantityString(R.plurals.home_documents_due_count, dueCount, dueCount)
                    } else {
                        AppStrings.getString(R.string.home_documents_none_due)
                    }
            })

            // Birthdays
            put("birthdays", run {
                // The self profile is rebuilt from the same entries as the self-birthday item.
                val profileView = buildMap { profileEntries.forEach { put(it.key, it.value) } }
                val selfProfile = SelfProfiles.buildSelfProfile(profileView)
                val locale = localeTag()
                val upcoming = people.filter { it.birthMonth != null && it.birthDay != null }
                    .map {
                        it.name to ChronoUnit.DAYS.between(
                            today,
                            nextOccurrence(today, it.birthMonth!!, it.birthDay!!, it.lunarBirthday),
                        )
                    }
                    .let { list ->
                        if (selfProfile != null) {
                            // The self entry's label is chosen by locale tag. Unlike the items,
                            // there is no 30-day window here, so the nearest birthday may be
                            // months away. minByOrNull keeps the first of equal counts, which puts
                            // people before the user.
                            list + ((if (locale == "en") "you" else "我") to ChronoUnit.DAYS.between(
                                today,
                                nextOccurrence(today, selfProfile.birthMonth, selfProfile.birthDay, selfProfile.lunarBirthday),
                            ))
                        } else list
                    }
                    .minByOrNull { it.second }

                if (upcoming != null) {
                    // Only the tag "en" gets English text; any other tag gets the Chinese text.
                    if (locale == "en") {
                        "Next: ${upcoming.first}, ${if (upcoming.second == 0L) "today" else "in " + LocaleFormat.formatCount(upcoming.second, "day", "days")}"
                    } else {
                        "下一个：${upcoming.first}，${upcoming.second} 天后"
                    }
                } else {
                    if (locale == "en") "No birthdays yet" else "还没有亲友生日"
                }
            })

            // Finance
            put("finance", AppStrings.getString(R.string.home_finance_summary, formatYuan(monthStats.spent)) +
                if (finance.income > 0) AppStrings.getString(R.string.finance_month_income, formatYuan(finance.income)) else "")

            // Mood
            put("mood", run {
                // Keeps moods dated from six days ago onward. For example, if today is the 10th,
                // dates from the 4th through the 10th count.
                val lastSeven = moods.filter { !it.date.isBefore(today.minusDays(6)) }
                when {
                    // Only the last element is checked for today's date, so this branch depends on
                    // moods being ordered by date.
                    moods.lastOrNull()?.date == today ->
                        AppStrings.getString(R.string.home_mood_today, MoodScores.label(moods.last().score))
                    lastSeven.isNotEmpty() -> {
                        val avg = lastSeven.map { it.score }.average()
                        AppStrings.getString(R.string.home_mood_avg, "%.1f".format(avg))
                    }
                    else -> AppStrings.getString(R.string.home_mood_empty)
                }
            })

            // Health
            put("health", run {
                // The first weight record in list order is taken as the latest.
                val latestWeight = healthRecords.firstOrNull { it.type == "weight" }?.value
                // A height that is not numeric becomes null and falls through to the no-height
                // text.
                val height = profileEntries.firstOrNull { it.key == "height_cm" }?.value?.toDoubleOrNull()
                when {
                    latestWeight != null && height != null -> {
                        val weightKg = latestWeight
                        // A zero or negative height or weight shows the missing-height text. For
                        // example, 170 cm and 65 kg give 65 / (1.7 × 1.7) ≈ 22.49, shown as 22.5.
                        if (!(height <= 0) && !(weightKg <= 0)) {
                            val heightM = height / 100.0
                            val bmi = weightKg / (heightM * heightM)
                            "BMI ${"%.1f".format(bmi)} · ${bmiCategory(bmi, localeTag())}"
                        } else {
                            AppStrings.getString(R.string.home_health_missing_height)
                        }
                    }
                    // There is a weight but no usable height, so the raw weight is shown.
                    latestWeight != null -> AppStrings.getString(R.string.home_health_no_height, latestWeight.toString())
                    else -> AppStrings.getString(R.string.home_health_empty)
                }
            })

            // Diet
            put("diet", run {
                // Only meals dated exactly today are counted; a total of zero shows the empty
                // text.
                val todayMeals = meals.filter { it.date == today }
                val totalCalories = todayMeals.sumOf { it.calories }
                if (totalCalories > 0) {
                    AppStrings.getString(R.string.home_diet_today, totalCalories)
                } else {
                    AppStrings.getString(R.string.home_diet_empty)
                }
            })

            // Notes
            put("notes", if (records.isEmpty()) {
                AppStrings.getString(R.string.home_notes_empty)
            } else {
                AppStrings.getQuantityString(R.plurals.home_notes_count, records.size, records.size)
            })

            // Repayments
            put("repayments", run {
                val activePairs = repaymentDebts.mapNotNull { sd -> sd.repaymentPlan?.let { sd.debt to it } }
                // Uses the same active-debt filter as the repayment items, keeping only debts that
                // have a plan.
                RepaymentText.summarizeDue(collectDue(activePairs, today), localeTag())
            })

            // Assets
            put("assets", run {
                // The asset DAO is queried on every invocation, and only the row count is used.
                val assetCount = database.assetDao().getAll().size
                if (assetCount == 0) AppStrings.getString(R.string.home_assets_empty)
                else AppStrings.getQuantityString(R.plurals.home_assets_count, assetCount, assetCount)
            })

            // Reminders
            put("reminders", if (reminders.isEmpty()) {
                AppStrings.getString(R.string.home_reminders_empty)
            } else {
                AppStrings.getQuantityString(R.plurals.home_reminders_count, reminders.size, reminders.size)
            })
        }

        // sortedBy is stable, so equal day counts keep insertion order: documents, birthdays, self
        // birthday, reminders, then plans. Negative (overdue) counts come first.
        val sortedItems = items.sortedBy { it.days }

        return HomeData(sortedItems, cards)
    }
}

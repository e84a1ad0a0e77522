/*
 * Turns user actions on chat cards into Android intents or database changes, and fills cards with
 * current values from the database. resolveCard reads the matching row through the database's DAOs
 * and returns a copy of the card with live fields, or with state "deleted" when the row is gone.
 * performAction dispatches on the card type: reminders go to handleReminderAction, calendar, call
 * and alarm cards start intents through launchIntent, and expense cards can have their row
 * deleted. Bad input is logged and yields a null result, while an intent that cannot be started is
 * passed to ErrorReporter.
 */
package unnamed

import ai.welneren.R
import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ReminderEntity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.AlarmClock
import android.provider.CalendarContract
import java.io.IOException
import java.time.LocalDate
import kotlin.Pair

/**
 * Carries out actions on chat cards: intents (calls, alarms, calendar),
 * database writes (expense and reminder changes) and card refresh.
 */
class CardActionHandler(
    val db: AppDatabase,
    val activityProvider: TaggedDelegate,
    val cardsActor: ReminderScheduler,
    val contacts: ContactLookup
) {

    // --- DB writes -----------------------------------------------------

    /** Creates a new reminder. Returns the new row id. */
    suspend fun createReminder(title: String, date: LocalDate): Long {
        // Stores an empty note, repeat "NONE" and no time of day; refresh runs only after the
        // save, so anything it rebuilds can already read the new row.
        val newId = db.reminderDao().save(ReminderEntity(title, "", date, "NONE", null, 0))
        cardsActor.refresh()
        return newId
    }

    // --- Intents -------------------------------------------------------

    fun launchIntent(intent: Intent, action: String) {
        // When startIntentSafely returns false, the error names the action label. The caller
        // learns nothing either way, so performAction still returns the updated card after a
        // failed launch.
        if (!activityProvider.startIntentSafely(intent)) {
            ErrorReporter.report(AppStrings.getString(R.string.error_cannot_handle, action))
        }
    }

    // --- Async card resolution -----------------------------------------

    /**
     * Fills in live data for DB-backed card types (`expense`, `account`,
     * `person`, `reminder`, `document`) from the database.
     *
     * Cards with no id or an unknown type are returned as-is.
     * Cards whose row was deleted come back with `state = "deleted"`.
     */
    suspend fun resolveCard(card: ChatCard): ChatCard {
        // Without an id there is no row to look up, so the card passes through unchanged whatever
        // its type.
        val id = card.id ?: return card
        return when (card.type) {
            "reminder" -> {
                val row = db.reminderDao().findById(id)
                if (row == null) card.copy(state = "deleted")
                else card.copy(
                    title = row.title,
                    date = row.date.toString(),
                    // Reminders without a time show 540 (09:00)
                    time = TimeFormatter.formatTimeOfDay(row.time ?: 540),
                    state = if (row.done) "done" else "active"
                )
            }
            "person" -> {
                val person = db.personDao().findById(id)
                if (person == null) card.copy(state = "deleted")
                else card.copy(title = person.name)
            }
            "account" -> {
                val asset = db.assetDao().findById(id)
                if (asset == null) card.copy(state = "deleted")
                else {
                    // The asset and its fields come from two separate queries and are merged by
                    // AssetGraphMapper before any value is read.
                    val fields = db.assetDao().findFields(id)
                    val mapped = AssetGraphMapper.toAsset(asset, fields)
                    val formatted = mapped.formattedAmount()
                    card.copy(
                        title = mapped.title,
                        amount = formatted.ifEmpty { null }?.toDoubleOrNull(),
                        hasImage = (mapped.fields as List<AssetField>).any { it.kind.isSecret() && it.filled }
                    )
                }
            }
            "expense" -> {
                // For expenses only the row's existence is checked; the card's other fields are
                // returned as they came in.
                val row = db.expenseDao().findById(id)
                if (row == null) card.copy(state = "deleted")
                else card
            }
            "document" -> {
                val doc = db.documentStore().findById(id)
                if (doc == null) card.copy(state = "deleted")
                else {
                    // No owner, or the owner is the linked person: build the card without an owner.
                    val linkedOwner = contacts.findLinkedPersonId()
                    val ownerId = doc.personId
                    val bridge = if (ownerId == null || ownerId == linkedOwner) {
                        toDocumentCard(doc, null)
                    } else {
                        toDocumentCard(doc, db.personDao().findById(ownerId))
                    }
                    // Only these five fields are taken from the rebuilt card, so id, type and
                    // state keep their incoming values.
                    card.copy(title = bridge.title, date = bridge.date, owner = bridge.owner, masked = bridge.masked, hasImage = bridge.hasImage)
                }
            }
            else -> card
        }
    }

    // --- Main entry ----------------------------------------------------

    /**
     * Carries out [action] on [card].
     *
     * Returns an updated copy of the card when the card state changed,
     * otherwise returns [card] unchanged. Returns null on failure.
     */
    @Throws(IOException::class)
    suspend fun performAction(
        card: ChatCard,
        action: CardAction
    ): ChatCard? {
        // Types with no branch here return the card unchanged, which callers read as "nothing
        // changed", not as a failure.
        return when (card.type) {
            "reminder" -> handleReminderAction(card, action)
            "calendar" -> {
                val startMs = card.startMillis
                if (startMs != null) {
                    // Builds the calendar provider's time URI with the start instant appended; a
                    // startMillis of 1000 gives ".../time/1000", and the calendar app opens at
                    // that moment.
                    val uri = CalendarContract.CONTENT_URI.buildUpon()
                        .appendPath("time")
                        .let { ContentUris.appendId(it, startMs).build() }
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    launchIntent(intent, AppStrings.getString(R.string.action_view_calendar))
                    card
                } else {
                    Logger2.log<Unit>(AppStrings.getString(R.string.error_invalid_calendar_start))
                    null
                }
            }
            "call" -> {
                val ref = card.ref ?: ""
                // Keeps only digits and '+', so "+49 (30) 12-34" becomes "+49301234"; a ref with
                // no digits leaves an empty string, which is rejected below.
                val digits = ref.filter { it.isDigit() || it == '+' }
                // Only DIAL starts an intent; every other action on a call card returns it
                // unchanged.
                if (action == CardAction.DIAL) {
                    if (digits.isNotEmpty()) {
                        launchIntent(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$digits")),
                            AppStrings.getString(R.string.action_start_call)
                        )
                        card
                    } else {
                        Logger2.log<Unit>(AppStrings.getString(R.string.error_invalid_ref))
                        null
                    }
                } else {
                    card
                }
            }
            "alarm" -> {
                val time = card.time
                // "07:30" gives [7, 30]. "7:3x" loses its bad part and leaves one number, and
                // "07:30:00" gives three, so both fail the size check. The values are not
                // range-checked, so "25:99" passes.
                val parts = time?.split(":")?.mapNotNull { it.toIntOrNull() }
                if (parts == null || parts.size != 2) {
                    Logger2.log<Unit>(AppStrings.getString(R.string.error_invalid_alarm_time))
                    null
                } else {
                    val hour = parts[0]
                    val minute = parts[1]
                    when (action) {
                        CardAction.ENABLE -> {
                            // EXTRA_SKIP_UI asks the clock app to set the alarm without showing
                            // its own screen. The card becomes "active" even if no app handled the
                            // intent.
                            val intent = Intent(AlarmClock.ACTION_SET_ALARM).apply {
                                putExtra(AlarmClock.EXTRA_HOUR, hour)
                                putExtra(AlarmClock.EXTRA_MINUTES, minute)
                                putExtra(AlarmClock.EXTRA_MESSAGE, card.title)
                                putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                            }
                            launchIntent(intent, AppStrings.getString(R.string.action_open_alarm_app))
                            card.copy(state = "active")
                        }
                        CardAction.DISABLE, CardAction.DELETE -> {
                            val intent =
                                Intent("android.intent.action.DISMISS_ALARM").apply {
                                    putExtra("android.intent.extra.alarm.SEARCH_MODE", "android.time")
                                    putExtra(AlarmClock.EXTRA_HOUR, hour)
                                    putExtra(AlarmClock.EXTRA_MINUTES, minute)
                                    putExtra(
                                        "android.intent.extra.alarm.IS_PM",
                                        hour >= 12
                                    )
                                }
                            launchIntent(intent, AppStrings.getString(R.string.action_open_alarm_app))
                            // Disabling and deleting give the same result: a dismiss request and
                            // state "off".
                            card.copy(state = "off")
                        }
                        else -> {
                            // Other actions open the alarm app.
                            launchIntent(
                                Intent(AlarmClock.ACTION_SHOW_ALARMS),
                                AppStrings.getString(R.string.action_open_alarm_app)
                            )
                            card
                        }
                    }
                }
            }
            "expense" -> {
                when (action) {
                    CardAction.DELETE -> {
                        val dao = db.expenseDao()
                        // Returning null here leaves performAction directly, skipping the when
                        // result.
                        val id = card.id
                        if (id == null) {
                            Logger2.log<Unit>(AppStrings.getString(R.string.error_invalid_id))
                            return null
                        }
                        // Unlike reminder changes, deleting an expense triggers no
                        // cardsActor.refresh().
                        dao.deleteById(id)
                        card.copy(state = "deleted")
                    }
                    else -> card
                }
            }
            else -> card
        }
    }

    /** Completes, repeats or deletes the reminder behind [card]. */
    suspend fun handleReminderAction(
        card: ChatCard,
        action: CardAction
    ): ChatCard? {
        // Both early returns exit before the trailing also block, so a missing id or row triggers
        // no refresh.
        val id = card.id ?: run {
            Logger2.log<Unit>(AppStrings.getString(R.string.error_invalid_id))
            return null
        }
        val dao = db.reminderDao()
        val existing = dao.findById(id) ?: run {
            Logger2.log<Unit>(AppStrings.getString(R.string.error_reminder_not_found))
            return null
        }
        return when (action) {
            CardAction.COMPLETE -> {
                dao.complete(id)
                card.copy(state = "done")
            }
            CardAction.REPEAT -> {
                val today = LocalDate.now()
                // A past date is moved up to today first, so a reminder due three days ago repeats
                // to tomorrow, while one due next week moves one day further. The repeat field is
                // not consulted; the step is always one day.
                val base = if (existing.date < today) today else existing.date
                val nextDate = base.plusDays(1)
                // Copy every field except the date.
                dao.save(ReminderEntity(existing.id, existing.title, existing.note, nextDate, existing.repeat, existing.done, existing.createdAt, existing.time, existing.uid))
                card.copy(date = nextDate.toString())
            }
            CardAction.DELETE -> {
                dao.delete(id)
                card.copy(state = "deleted")
            }
            else -> card
        }.also { cardsActor.refresh() }
    }

    /**
     * Loads the title and pages of a document card. Returns null for other
     * card types, a card without id, or a document that doesn't exist.
     */
    suspend fun loadDocument(card: ChatCard): Pair<String, ArrayList<DocumentPageEntity>>? {
        // The type is checked before the store is touched, so non-document cards cause no database
        // access.
        if (card.type != "document") return null
        val store = db.documentStore()
        val id = card.id ?: return null
        val doc = store.findById(id) ?: return null
        // The title and pages are returned as a kotlin.Pair built with the to infix call.
        return doc.title to doc.pages
    }
}

package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate
import java.time.LocalDateTime

/** The reminders' alarm scheduler: ConnectorStore built with the app and the database (its kind 2). */
typealias ReminderScheduler = ConnectorStore

/** Sets every timed reminder's next alarm from now on (after a reminder was added or changed). */
suspend fun ReminderScheduler.reschedule() = ConnectorStore.scheduleRemindersNow(this)

/** Sets every timed reminder's next alarm after [from]. */
suspend fun ReminderScheduler.rescheduleAlarms(from: LocalDateTime) = scheduleReminders(from)

/** The scheduler under the name the complete-reminder tool casts to. */
typealias SchedulerHolder = ConnectorStore

/** Sets the alarms again after a reminder was completed. */
suspend fun SchedulerHolder.refresh() = reschedule()

/** Adds an untimed, non-repeating reminder for [date] (a card's "remind" suggestion); returns its id. */
suspend fun ReminderScheduler.add(title: String, date: LocalDate): Long {
    val id = (secondary as AppDatabase).reminderDao().insert(ReminderEntity(title, "", date, "NONE", null, 0))
    reschedule()
    return id
}

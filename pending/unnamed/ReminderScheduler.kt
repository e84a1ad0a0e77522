package unnamed

import java.time.LocalDateTime

/** The reminders' alarm scheduler: ConnectorStore built with the app and the database (its kind 2). */
typealias ReminderScheduler = ConnectorStore

/** Sets every timed reminder's next alarm from now on (after a reminder was added or changed). */
suspend fun ReminderScheduler.reschedule() = ConnectorStore.scheduleRemindersNow(this)

/** Sets every timed reminder's next alarm after [from]. */
suspend fun ReminderScheduler.rescheduleAlarms(from: LocalDateTime) = scheduleReminders(from)

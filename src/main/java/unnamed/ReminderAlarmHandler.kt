/*
 * Handles a fired reminder alarm. If the reminder exists, is not done and has a time, it files an
 * inbox entry, posts a notification for it and retires a one-off reminder. Whatever the outcome,
 * alarms are rescheduled from one minute ahead. The broadcast's pending result is finished in
 * finally, so the receiver is always released even when a step throws.
 */
package unnamed

import ai.welneren.R
import ai.welneren.data.db.InboxEntity
import android.content.BroadcastReceiver
import java.time.LocalDate
import java.time.LocalDateTime
import unnamed.TimeFormatter.formatTimeOfDay

/**
 * 闹钟广播处理器
 */
class ReminderAlarmHandler(
    private val appContainer: AppServices,
    private val reminderId: Long,
    private val pendingResult: BroadcastReceiver.PendingResult
) {
    suspend fun run() {
        try {
            val db = appContainer.database
            val reminder = db.reminderDao().getById(reminderId)
            val hour = reminder?.time
            if (reminder != null && !reminder.done && hour != null) {
                val today = LocalDate.now()
                val timeKey = formatTimeOfDay(hour)
                val title = AppStrings.get(R.string.reminder_notification_title, reminder.title, formatTimeOfDay(hour))
                val expanded = reminder.note.takeIf { it.isNotBlank() }
                    ?: AppStrings.get(R.string.reminder_notification_fallback, formatTimeOfDay(hour))
                // The key is built from the reminder id, the date and the formatted time. A
                // reminder firing again at the same time on the same day therefore produces the
                // same key.
                val dedupKey = "rem:${reminder.id}:${today}:${timeKey}"
                val msgId = db.inboxDao().insert(
                    InboxEntity(
                        dedupKey = dedupKey,
                        source = "reminder",
                        talkId = reminder.title,
                        text = expanded,
                        sourceId = reminder.id,
                        title = title,
                    )
                )
                // A notification is posted only when the insert returns a positive id, so a zero
                // or negative result posts nothing.
                if (msgId > 0) {
                    appContainer.secureKeyStore.postInboxNotification(
                        msgId, reminder.title, expanded, title
                    )
                }
                // One-off reminders are retired once they have fired
                if (reminder.repeat == "NONE") {
                    db.reminderDao().markDone(reminder.id)
                }
            }
            // Rescheduling also runs when the reminder is missing, done or has no time, so later
            // alarms are still set.
            val nextAt = LocalDateTime.now().plusMinutes(1)
            appContainer.reminderScheduler.rescheduleAlarms(nextAt)
        } finally {
            pendingResult.finish()
        }
    }
}

package unnamed

/** Results of HealthService's care and briefing reminders. */
sealed class ReminderResult

/** No reminder was made; [message] says why. */
data class ReminderFailure(val message: String) : ReminderResult()

/** A reminder titled [title] was saved to the inbox. */
data class SqliteErrorCodes(val title: String) : ReminderResult()

/** One reason for a care reminder: its [kind] and the [message] the prompt gets. */
data class CareSignal(val kind: String, val message: String)

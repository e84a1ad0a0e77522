package unnamed

/** How a reminder repeats: the names a reminder's repeat column stores. */
enum class Recurrence { NONE, MONTHLY, YEARLY }

/** The alarm scheduler's name for the reminders' repeat rule. */
typealias RepeatMode = Recurrence

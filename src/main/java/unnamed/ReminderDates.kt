package unnamed

/** The alarm scheduler's name for the date helpers that give a reminder's next occurrence. */
typealias ReminderDates = DocumentExpiryUtils.Companion

package unnamed

/** Times of day as the reminder cards show them (DocumentExpiryUtils' formatter). */
object TimeFormatter {
    /** Minutes since midnight as HH:mm, e.g. 870 gives "14:30". */
    fun formatTimeOfDay(minutes: Int): String = DocumentExpiryUtils.formatTimeOfDay(minutes)
}

package unnamed

/** A month and day as the chat's notices and the profile labels show them: DateFormats' helpers. */
object DateLabels {
    /** In the app's current language. */
    @JvmStatic
    fun monthDay(month: Int, day: Int): String = DateFormats.formatMonthDayCurrent(month, day)

    @JvmStatic
    fun formatMonthDay(month: Int, day: Int, language: String): String = DateFormats.formatMonthDayLocalized(month, day, language)
}

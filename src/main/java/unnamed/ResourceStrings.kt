package unnamed

/** The app's strings (AppStrings) and the health metrics' names and units (HealthMetrics) under the name the tools and workers read them by. */
object ResourceStrings {
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = AppStrings.get(id, *args)

    /** getString under the name the family leave's failure takes its message by (LeaveFamilyCoroutine). */
    @JvmStatic
    fun get(id: Int): String = getString(id)

    @JvmStatic
    fun text(id: Int, vararg args: Any?): String = AppStrings.get(id, *args)

    @JvmStatic
    fun unitFor(kind: String, language: String): String = HealthMetrics.unit(kind, language)

    @JvmStatic
    fun labelFor(kind: String, language: String): String = HealthMetrics.label(kind, language)
}

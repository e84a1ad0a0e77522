package unnamed

/** A health metric as the health-record tool lists it: its id, Chinese name and unit. */
class IndicatorEntry(@JvmField val code: String, @JvmField val label: String, @JvmField val unit: String)

/** The health metrics (HealthMetrics) under the names the health-record tool uses. */
object IndicatorTypes {
    @JvmField
    val all: List<IndicatorEntry> = HealthMetrics.kinds.map { IndicatorEntry(it, HealthMetrics.label(it, "zh"), HealthMetrics.unit(it, "zh")) }

    /** The metric's name in the app's language. */
    @JvmStatic
    fun labelFor(kind: String): String = HealthMetrics.label(kind, LocaleProvider.currentLanguage())

    @JvmStatic
    fun unitFor(kind: String, language: String): String = HealthMetrics.unit(kind, language)
}

package unnamed

/** Names and units of the health metrics the import stores (ids as HealthConnectDataSource uses them). */
object HealthMetrics {
    private class Metric(val zh: String, val en: String, val unitZh: String, val unitEn: String)

    private val metrics = mapOf(
        "steps" to Metric("步数", "Steps", "步", "steps"),
        "exercise" to Metric("运动", "Exercise", "分钟", "min"),
        "sleep" to Metric("睡眠", "Sleep", "小时", "h"),
        "heart_rate" to Metric("心率", "Heart rate", "次/分", "bpm"),
        "weight" to Metric("体重", "Weight", "kg", "kg"),
        "blood_pressure" to Metric("血压", "Blood pressure", "mmHg", "mmHg"),
        "blood_sugar" to Metric("血糖", "Blood sugar", "mg/dL", "mg/dL"),
    )

    /** The metric ids in their fixed order (steps first, blood sugar last). */
    @JvmStatic
    fun ids(): List<String> = metrics.keys.toList()

    /** The metric ids, in the order above. */
    @JvmStatic
    val kinds: List<String> get() = metrics.keys.toList()

    /** The metric's display name in [language] ("zh" or other); an unknown id is its own name. */
    @JvmStatic
    fun label(type: String, language: String): String =
        metrics[type]?.let { if (language == "zh") it.zh else it.en } ?: type

    /** The unit values of the metric are stored in; empty for an unknown id. */
    @JvmStatic
    fun unit(type: String, language: String): String =
        metrics[type]?.let { if (language == "zh") it.unitZh else it.unitEn } ?: ""
}

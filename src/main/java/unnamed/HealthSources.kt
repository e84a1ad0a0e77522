package unnamed

/** The health records' automatic sources (HealthSyncUtils.HC_SOURCE_TYPES) and how the health summary names them. */
object HealthSources {
    val tracked: Set<String> = HealthSyncUtils.HC_SOURCE_TYPES

    fun label(source: String): String = when (source) {
        "health_connect" -> "Health Connect"
        "apple_health" -> "Apple Health"
        else -> source
    }
}

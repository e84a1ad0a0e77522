package unnamed

/** HealthConnectDataSource's name for the health import's per-day helper. */
object DailyAggregator {
    fun latestPerDay(type: String, samples: List<TimedValue>): List<DailyTotal> =
        HealthSyncUtils.latestPerDay(type, ArrayList(samples))
}

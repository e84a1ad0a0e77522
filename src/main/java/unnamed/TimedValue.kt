package unnamed

import java.time.LocalDateTime

/** One reading at a local time; extra is the second value (diastolic). */
data class TimedValue(
    @JvmField val time: LocalDateTime,
    @JvmField val value: Double,
    @JvmField val extra: Double?,
) {
    /** The reading's time under the name HealthConnectDataSource reads. */
    val at: LocalDateTime
        get() = time
}

/** HealthConnectDataSource's name for a reading. */
typealias Timed = TimedValue

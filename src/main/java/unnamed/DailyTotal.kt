package unnamed

import java.time.LocalDate

/** One metric's value for one day, as the health import reads and stores it; extra is the second value (diastolic). */
data class DailyTotal(
    @JvmField val recordType: String,
    @JvmField val date: LocalDate,
    @JvmField val value: Double,
    @JvmField val extra: Double?,
)

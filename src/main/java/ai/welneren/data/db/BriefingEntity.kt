package ai.welneren.data.db

import java.time.LocalDate

/** A row of `briefings`: the daily briefing of one date, as the JSON the generator wrote. */
data class BriefingEntity(
    val date: LocalDate,
    val content: String,
    val createdAt: Long,
) {
    /** The JSON under the name HealthService reads it by. */
    val payload: String get() = content
}

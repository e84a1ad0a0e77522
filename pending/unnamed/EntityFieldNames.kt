package unnamed

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.HealthRecordEntity
import java.time.LocalDate

// The Java entities' fields under the names the Kotlin callers read them by.

/** The metric (kind), when it was taken (at) and where it came from (note: the importing source). */
val HealthRecordEntity.type: String get() = kind

val HealthRecordEntity.timestamp: Long get() = at

val HealthRecordEntity.source: String get() = note

/** The document's holder and expiry. */
val DocumentEntity.holderName: String get() = holder

val DocumentEntity.expiresOn: LocalDate? get() = expiry

val DocumentEntity.expiresAt: LocalDate? get() = expiry

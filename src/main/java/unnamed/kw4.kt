package unnamed

import androidx.health.connect.client.records.RestingHeartRateRecord
import java.time.Instant

/** Health Connect's resting heart rate record under the name HealthConnectDataSource reads. */
typealias kw4 = RestingHeartRateRecord

/** The reading's time. */
val RestingHeartRateRecord.a: Instant
    get() = time

/** The reading in beats per minute. */
val RestingHeartRateRecord.c: Long
    get() = beatsPerMinute

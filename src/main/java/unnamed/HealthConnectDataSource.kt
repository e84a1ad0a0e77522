/*
 * Turns Health Connect data into per-day totals for a fixed set of metric ids, and also reports
 * whether the provider is available and which of those metrics the user has granted. Callers check
 * availability and grants first, or send the user to the Play Store install intent. They then call
 * readRecords with a date range and the chosen ids. Each selected metric is read in its own block
 * and reduced to DailyTotal entries, which are appended metric by metric into one list. All
 * non-steps reads go through readAllRecords, which pages through results up to a per-type cap.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import kotlin.Pair
import kotlin.reflect.KClass

/**
 * Reads daily totals from the Health Connect provider.
 */
class HealthConnectDataSource(val context: Context) {

    /**
     * The client is created on first access, so getSdkStatus and buildInstallIntent can run
     * without it. readRecords does not check availability before using it.
     */
    val healthClient by lazy {
        HealthConnectClient.getOrCreate(context)
    }

    /**
     * Checks whether Health Connect is available, unavailable, or present-but-needs-update.
     * A failing status query counts as unavailable.
     */
    fun getSdkStatus(): AvailabilityStatus =
        when (
            runCatching { HealthConnectClient.getSdkStatus(context, HEALTH_CONNECT_PACKAGE) }
                .getOrDefault(HealthConnectClient.SDK_UNAVAILABLE)
        ) {
            // Any exception from the status query was already turned into SDK_UNAVAILABLE, so it
            // lands in the else branch.
            HealthConnectClient.SDK_AVAILABLE -> AvailabilityStatus.AVAILABLE
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED ->
                AvailabilityStatus.NEEDS_UPDATE
            else -> AvailabilityStatus.UNAVAILABLE
        }

    /** Returns the supported metric ids that Health Connect currently grants. */
    suspend fun getGrantedPermissions(): Set<String> {
        // Without an available provider no permission query is made, and the result is empty
        // rather than an error.
        if (getSdkStatus() != AvailabilityStatus.AVAILABLE) {
            return emptySet()
        }

        // A failing permission query yields an empty set, so every metric reads as not granted.
        val grantedPermissions = runCatching {
            healthClient.permissionController.getGrantedPermissions()
        }.getOrDefault(emptySet())

        // Keeps each metric id whose read-permission string is in the granted set. For example,
        // granting only the steps read permission returns just "steps".
        return recordTypeNames
            .filterValues { it in grantedPermissions }
            .keys
    }

    /**
     * Builds an ACTION_VIEW intent that opens the Health Connect provider's listing in
     * Google Play, with the Health Connect onboarding deep link attached.
     */
    /** The install intent under the name the health card's update row calls (ShowToastTask 1). */
    fun value(): Intent = buildInstallIntent()

    /**
     * The intent targets the Play Store package only, and passes this app's package name as
     * callerId.
     */
    fun buildInstallIntent(): Intent {
        val playUri = Uri.parse(
            "market://details?id=$HEALTH_CONNECT_PACKAGE&url=healthconnect%3A%2F%2Fonboarding"
        )
        return Intent(Intent.ACTION_VIEW, playUri)
            .setPackage("com.android.vending")
            .putExtra("overlay", true)
            .putExtra("callerId", context.packageName)
    }

    /**
     * Reads [startDate]..[endDate] (inclusive) for [selectedMetricIds] and returns one
     * [DailyTotal] per supported metric per day, using the provider-local [zoneId] for
     * day bucketing. Throws when the range is invalid.
     */
    suspend fun readRecords(
        startDate: LocalDate,
        endDate: LocalDate,
        selectedMetricIds: Set<String>,
        zoneId: ZoneId
    ): List<DailyTotal> {
        // The range is half-open in local date-time, from the first day's midnight to the midnight
        // after the last day. For example, Mar 1..Mar 3 becomes Mar 1 00:00 up to Mar 4 00:00.
        val startAtMidnight = startDate.atStartOfDay()
        val nextDayMidnight = endDate.plusDays(1).atStartOfDay()
        val timeRange = TimeRangeFilter.between(startAtMidnight, nextDayMidnight)

        // Entries are appended per metric in the fixed order of the blocks below, so the list is
        // grouped by metric and not by date.
        val totals = mutableListOf<DailyTotal>()

        // ---- Steps: per-day sums via aggregateGroupByPeriod ----
        if ("steps" in selectedMetricIds) {
            // The provider slices the range into one-day periods and sums step counts in each
            // slice.
            val response = healthClient.aggregateGroupByPeriod(
                AggregateGroupByPeriodRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = timeRange,
                    timeRangeSlicer = Period.ofDays(1),
                    dataOriginFilter = emptySet()
                )
            )
            response.forEach { record ->
                val total = record.result[StepsRecord.COUNT_TOTAL]
                // A slice with no step data has no COUNT_TOTAL entry and produces no DailyTotal
                // for that day.
                if (total != null) {
                    totals += DailyTotal(
                        "steps",
                        record.startTime.toLocalDate(),
                        total.toDouble(),
                        null,
                    )
                }
            }
        }

        // ---- Exercise: total minutes per day ----
        if ("exercise" in selectedMetricIds) {
            val sessions = readAllRecords(ExerciseSessionRecord::class, timeRange)
            val perDay = sessions
                .map {
                    // Session bounds are converted to local time in zoneId before any duration or
                    // date is taken.
                    Pair(
                        it.startTime.toZonedLocalDateTime(zoneId),
                        it.endTime.toZonedLocalDateTime(zoneId)
                    )
                }
                .map { (start, end) ->
                    val secs = Duration.between(start, end).seconds.coerceAtLeast(0)
                    // Negative durations were clamped to zero. Seconds become fractional minutes,
                    // for example 90 s gives 1.5.
                    Timed(start, secs / 60.0, null) // minutes
                }
                .groupBy { it.at.toLocalDate() }
            // Each session is counted fully on the local date it starts, even if it runs past
            // midnight.
            perDay.entries.sortedBy { it.key }.forEach { (date, samples) ->
                totals += DailyTotal("exercise", date, samples.sumOf { it.value }, null)
            }
        }

        // ---- Sleep: total asleep hours per day, bucketed by end time + 6h so a session
        //             belongs to the "wake-up" day; overlapping blocks are merged. ----
        if ("sleep" in selectedMetricIds) {
            // The window starts 6 hours early so that sessions ending late on the day before
            // startDate can still be read. Their end+6h bucket may fall on startDate.
            val sleepRange = TimeRangeFilter.between(startAtMidnight.minusHours(6), nextDayMidnight)
            val sessions = readAllRecords(SleepSessionRecord::class, sleepRange)
            val intervals = mutableListOf<Pair<LocalDateTime, LocalDateTime>>()
            // Each session contributes either its whole span (when it has no stages) or only its
            // stages whose type is in asleepStageTypes.
            sessions.forEach { session ->
                val stages = session.stages
                if (stages.isEmpty()) {
                    // Fallback: treat the whole session as a single asleep block.
                    val start = session.startTime.toZonedLocalDateTime(zoneId)
                    val end = session.endTime.toZonedLocalDateTime(zoneId)
                    intervals += start to end
                } else {
                    stages.forEach { stage ->
                        if (stage.stage !in asleepStageTypes) return@forEach
                        val start = stage.startTime.toZonedLocalDateTime(zoneId)
                        val end = stage.endTime.toZonedLocalDateTime(zoneId)
                        intervals += start to end
                    }
                }
            }
            // Zero-length and reversed intervals are dropped. An interval belongs to the date of
            // its end plus 6 hours. For example, an end at 23:30 on Mar 3 gives 05:30 Mar 4, so it
            // counts for Mar 4. An end at 07:00 Mar 4 also counts for Mar 4.
            val perDay = intervals
                .filter { (start, end) -> end > start }
                .groupBy { (_, end) -> end.plusHours(6).toLocalDate() }
            val bucketed = perDay.map { (date, dayIntervals) ->
                var totalSeconds = 0L
                var current: Pair<LocalDateTime, LocalDateTime>? = null
                // The intervals are sorted by start and merged whenever the next one starts at or
                // before the current end, so overlapping stages are not counted twice. For
                // example, 22:00–02:00 and 01:00–06:00 merge into 22:00–06:00, which is 8 h.
                for (next in dayIntervals.sortedBy { it.first }) {
                    if (current != null && next.first <= current.second) {
                        current = Pair(current.first, maxOf(current.second, next.second))
                        continue
                    }
                    // A gap closes the current block, and its length is added before the next
                    // block starts.
                    if (current != null) {
                        totalSeconds += Duration.between(current.first, current.second).seconds
                    }
                    current = next
                }
                // The last open block is never closed inside the loop, so it is added here.
                if (current != null) {
                    totalSeconds += Duration.between(current.first, current.second).seconds
                }
                // Dividing seconds by 36 and rounding, then dividing by 100, gives hours to two
                // decimals. For example, 26000 s gives 722.2, which rounds to 722 and yields 7.22
                // h.
                DailyTotal("sleep", date, Math.round(totalSeconds / 36.0) / 100.0, null) // secs -> hours (rounded)
            }
            // Within sleep, entries are ordered by date, because grouping keeps first-seen order.
            totals += bucketed.sortedBy { it.date }
        }

        // ---- Heart rate: average bpm per day ----
        if ("heart_rate" in selectedMetricIds) {
            // Each record's a field is treated as an Instant and converted to local time. Its c
            // field is the value averaged over every sample on that local date.
            readAllRecords(kw4::class, timeRange)
                .map { record -> Timed(record.a.toZonedLocalDateTime(zoneId), record.c.toDouble(), null) }
                .groupBy { it.at.toLocalDate() }
                .map { (date, samples) ->
                    DailyTotal("heart_rate", date, samples.map { it.value }.average(), null)
                }
                .sortedBy { it.date }
                .forEach { totals += it }
        }

        // ---- Weight: per-day values (kg) ----
        if ("weight" in selectedMetricIds) {
            // Weight is read in kilograms. The DailyAggregator call decides how samples on the
            // same day reduce to one entry.
            val samples = readAllRecords(WeightRecord::class, timeRange)
                .map { record ->
                    val at = record.time.toZonedLocalDateTime(zoneId)
                    Timed(at, record.weight.inKilograms, null)
                }
            totals += DailyAggregator.latestPerDay("weight", samples)
        }

        // ---- Blood pressure: per-day values, stored as systolic/diastolic ----
        if ("blood_pressure" in selectedMetricIds) {
            // Systolic goes in the first value slot and diastolic in the second, both in mmHg.
            val samples = readAllRecords(BloodPressureRecord::class, timeRange)
                .map {
                    Timed(
                        it.time.toZonedLocalDateTime(zoneId),
                        it.systolic.inMillimetersOfMercury,
                        it.diastolic.inMillimetersOfMercury
                    )
                }
            totals += DailyAggregator.latestPerDay("blood_pressure", samples)
        }

        // ---- Blood sugar: per-day values (mg/dL) ----
        if ("blood_sugar" in selectedMetricIds) {
            // Glucose is read in mg/dL, with the second slot left null.
            val samples = readAllRecords(BloodGlucoseRecord::class, timeRange)
                .map { Timed(it.time.toZonedLocalDateTime(zoneId), it.level.inMilligramsPerDeciliter, null) }
            totals += DailyAggregator.latestPerDay("blood_sugar", samples)
        }

        // Only return entries whose date actually falls inside the requested calendar range.
        return totals.filter { !it.date.isBefore(startDate) && !it.date.isAfter(endDate) }
    }

    /**
     * Pages are read until the provider returns no page token or the collected count reaches
     * MAX_RECORDS_PER_TYPE. The check runs after a whole page is added, so the result can exceed
     * the cap by up to one page.
     */
    suspend fun <T : Record> readAllRecords(
        recordType: KClass<T>,
        timeRange: TimeRangeFilter
    ): List<T> {
        val out = mutableListOf<T>()
        var pageToken: String? = null
        do {
            val response = healthClient.readRecords(
                ReadRecordsRequest(
                    recordType = recordType,
                    timeRangeFilter = timeRange,
                    pageToken = pageToken
                )
            )
            out += response.records
            // A null token means the last page has been read.
            pageToken = response.pageToken
        } while (pageToken != null && out.size < MAX_RECORDS_PER_TYPE)
        return out
    }

    companion object {
        private const val HEALTH_CONNECT_PACKAGE = "com.google.android.apps.healthdata"

        /**
         * This is a per-metric limit on the records readAllRecords gathers for one readRecords
         * call.
         */
        private const val MAX_RECORDS_PER_TYPE = 20_000

        /**
         * Maps the metric ids used by readRecords to the read-permission strings that
         * getGrantedPermissions matches against.
         */
        @JvmField val recordTypeNames = mapOf(
            "steps" to HealthPermission.getReadPermission(StepsRecord::class),
            "exercise" to HealthPermission.getReadPermission(ExerciseSessionRecord::class),
            "sleep" to HealthPermission.getReadPermission(SleepSessionRecord::class),
            "heart_rate" to HealthPermission.getReadPermission(kw4::class),
            "weight" to HealthPermission.getReadPermission(WeightRecord::class),
            "blood_pressure" to HealthPermission.getReadPermission(BloodPressureRecord::class),
            "blood_sugar" to HealthPermission.getReadPermission(BloodGlucoseRecord::class)
        )

        // Sleep stage types counted as asleep time.
        val asleepStageTypes = setOf(2, 4, 5, 6, 0)

        /**
         * Shifts an Instant into zoneId and drops the zone, which gives the wall-clock time that
         * all daily grouping uses.
         */
        fun Instant.toZonedLocalDateTime(zoneId: ZoneId): LocalDateTime =
            atZone(zoneId).toLocalDateTime()
    }

}

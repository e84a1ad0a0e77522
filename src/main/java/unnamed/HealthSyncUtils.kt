/*
 * Reduces timed readings to one value per day, then stores each daily total under an id derived
 * from its record type and date. latestPerDay groups by date and keeps the latest reading, and
 * syncRecords compares each candidate with the stored row before inserting or updating it,
 * counting only actual writes.
 */
package unnamed

import ai.welneren.data.db.HealthRecordEntity
import java.time.ZoneId

// 每日总量去重落库工具:按天取最新读数,再按内容寻址 id 写入,内容没变不写。
internal object HealthSyncUtils {
    val METRIC_TYPES = listOf("steps", "exercise", "sleep", "heart_rate", "weight", "blood_pressure", "blood_sugar")
    val HC_SOURCE_TYPES: Set<String> = setOf("health_connect", "apple_health")

    // 按 LocalDate 分组、每组取时间最大的一条,按日期降序。
    @JvmStatic
    fun latestPerDay(
        type: String,
        points: ArrayList<TimedValue>,
    ): List<DailyTotal> = points.groupBy { it.time.toLocalDate() }
        .map { (date, ds) ->
            val d = ds.maxBy { it.time }
            // The latest reading of the day wins: for readings at 08:00 and 21:00 on one date, the
            // 21:00 value and extra are kept.
            DailyTotal(type, date, d.value, d.extra)
        }
        .sortedByDescending { it.date }

    // 候选日总量逐条去重写入。去重看「DB 里有没有、内容变没变」:
    // 内容寻址 id(recordType+date),只有「未落过」或「内容变了」才写,没变不动。
    // 返回实际写入条数。
    suspend fun syncRecords(
        candidates: List<DailyTotal>,
        repo: HealthImportRepository,
        sourceDeviceId: String,
        zone: ZoneId,
    ): Int {
        var count = 0
        for (c in candidates) {
            // 内容寻址 contentId:recordType+date。
            val contentId = KeyDeriver.deriveUid("health", "auto:${c.recordType}:${c.date}")
            // Pinning the time to noon in the given zone gives the same date the same timestamp on
            // every run, so an unchanged row compares equal.
            val ts = c.date.atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
            val src = c.recordType
            val lbl = HealthMetrics.unit(c.recordType, "zh")
            val existing = repo.database.healthRecordDao().getByRecordId(contentId)
            val changed = existing == null ||
                existing.kind != src ||
                existing.value != c.value ||
                existing.value2 != c.extra ||
                existing.unit != lbl ||
                existing.at != ts
            if (changed) {
                val recordId = contentId
                if (existing == null) {
                    repo.database.healthRecordDao().insert(
                        HealthRecordEntity(0L, src, c.value, c.extra, lbl, sourceDeviceId, ts, recordId),
                    )
                } else {
                    // The update keeps the stored row's id and uid and replaces every other field.
                    repo.database.healthRecordDao().update(
                        HealthRecordEntity(existing.id, src, c.value, c.extra, lbl, sourceDeviceId, ts, existing.uid),
                    )
                }
                count++
            }
        }
        // This counts inserts plus updates, so an empty candidate list returns 0.
        return count
    }
}

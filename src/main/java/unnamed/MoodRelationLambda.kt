/*
 * Handles one tool call in one of two ways chosen by kind. One way deletes a relation by id,
 * invokes the dependency callback and returns a confirmation. The other way loads the mood records
 * in a day window ending at the date from the dependency and returns a count, an average and one
 * line per record.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MoodEntity
import java.time.LocalDate

/** Tool handler: kind 0 removes a relation, any other kind summarizes the recent mood records. */
class RecallMemoryLambda(
    private val target: Any,
    private val dependency: () -> Any?,
    private val kind: Byte,
) : suspend (ToolArguments, ToolCallContext) -> String {

    override suspend fun invoke(args: ToolArguments, context: ToolCallContext): String = if (kind.toInt() == 0) {
        val relationId = ArgReader.optLong(args, "relation_id")
            ?: ErrorReporter.fail("缺少参数 relation_id")
        (target as RelationRepository).delete(relationId)
        dependency()
        "已移除关系 #$relationId"
    } else {
        // Defaults to 14 and clamps to 1..365, so 0 becomes 1 and 500 becomes 365.
        val days = (ArgReader.optLong(args, "days") ?: 14L).coerceIn(1L, 365L)
        val moodDao = (target as AppDatabase).moodDao()
        // The window starts `days - 1` days before today so that today is included.
        val since = (dependency() as LocalDate).minusDays(days - 1L)
        val records = moodDao.loadMoodsSince(since)
        if (records.isEmpty()) {
            "最近 $days 天没有心情记录"
        } else {
            // The average is shown with one decimal, so scores 3, 4 and 4 give 3.7.
            val avg = records.map { it.score }.average()
            val header = "最近 $days 天 ${records.size} 条，平均 ${"%.1f".format(avg)}/5"
            val lines = records.joinToString("\n") { ToolDescriber(27.toByte()).apply(it) as String }
            "$header\n$lines"
        }
    }
}

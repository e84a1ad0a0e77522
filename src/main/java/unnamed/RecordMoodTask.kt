package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MoodEntity
import java.time.LocalDate

/**
 * Records a mood entry from the tool arguments: the score clamped to 1..5, an optional note, and a
 * date that falls back to the clock's date when it is missing or cannot be parsed.
 */
internal suspend fun recordMoodTask(
    args: JsonObject,
    db: AppDatabase,
    clock: Action
): String? {
    val scoreRaw = args.optLong("score")
    // Without a score nothing is written and the caller gets null.
    if (scoreRaw == null) {
        ErrorReporter.fail("缺少 score")
        return null
    }
    // Out-of-range scores are clamped, not rejected: 9 is stored as 5 and 0 as 1.
    val score = AppUiUtils.coerceInInt(scoreRaw.toInt(), 1, 5)
    val dao = db.moodDao()
    val note = args.optNonBlankString("note").orEmpty()
    val date = args.optNonBlankString("date")?.let { spec ->
        val parsed = NaturalDateParser.parseDate(spec, (clock.invoke() as LocalDate))
        parsed ?: (clock.invoke() as LocalDate)
    } ?: (clock.invoke() as LocalDate)
    val entity = MoodEntity(score, note, date)
    runDatabaseTask(dao.database, false, true, SwitchLambda(dao, entity, 3.toByte()))
    return "已记录心情：${moodLabel("zh", score)}"
}

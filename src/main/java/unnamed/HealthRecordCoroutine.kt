package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.HealthRecordEntity

/**
 * Handler for the health record tool call.
 * Parses kind + value from the arguments, validates, inserts into DB.
 */
suspend fun handleHealthRecord(database: AppDatabase, input: ToolArguments): String {
    val kind = ArgReader.requireString(input, "kind")
    // A missing or unparsable value fails before anything is inserted; value2 may stay null.
    val value = ArgReader.optDouble(input, "value") ?: ErrorReporter.fail("数值无效")
    val value2 = ArgReader.optDouble(input, "value2")
    // The unit comes from kind; any unit in the arguments is ignored.
    val unit = ResourceStrings.unitFor(kind, "zh")
    val note = ArgReader.optNonBlankString(input, "note") ?: ""

    database.healthRecordDao().insert(
        // The time and uid take their defaults (mask 64 and 128: now and a new uid).
        HealthRecordEntity(kind, value, value2, unit, note, 0L, null, 192)
    )
    return "已记录" + ResourceStrings.labelFor(kind, "zh")
}

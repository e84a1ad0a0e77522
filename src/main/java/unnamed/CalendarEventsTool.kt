package unnamed

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * The assistant's calendar read (get_calendar_events, schema ToolSchemaMapper 23: start, default today; days,
 * default 7, at most 31): the system calendar's instances through the app's reader (CalendarEventReader.queryEvents),
 * one line each through HealthSummaries.formatWeekEvents, and its line for the events left out (ToolDescriber 28).
 * At most 10 lines are shown, the formatter's own example.
 */
object CalendarEventsTool {
    private const val SHOWN = 10

    @Suppress("UNCHECKED_CAST")
    suspend fun read(reader: CalendarEventReader, today: TodayProvider, args: JsonObject): String {
        val start = args.optNonBlankString("start")?.let(LocalDate::parse) ?: today()
        val days = (args.optLong("days") ?: 7L).coerceIn(1L, 31L).toInt()
        val events = withContext(Dispatchers.IO) { CalendarEventReader.queryEvents(reader, start, days) }
        val more = UnaryFunction { ToolDescriber(28).apply(it) }
        return (HealthSummaries.formatWeekEvents(events, start, days, SHOWN, more) as List<String>).joinToString("\n")
            .ifEmpty { "$start 起 $days 天没有日程" }
    }
}

package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/** The calendar step after a health import: the target day's calendar events. */
class CalendarImportTask(
    private val repository: HealthImportRepository,
    private val day: LocalDate,
    importedHealthCount: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        CalendarEventReader.queryEvents(repository.calendarReader, day, 1)
}

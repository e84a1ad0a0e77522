package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/**
 * Background steps chosen by kind. 5: the health import's read of Health Connect (owner the
 * HealthImportRepository; the settings before the run, the target day, the granted metric ids):
 * the days from the last imported day, or the 30 days up to the target day when nothing was
 * imported yet, through the target day. 6: the data sources page's import for today (owner AppServices; the card's last
 * sync line, which shows a failure's message; the page's counter, which goes up when the run ends so the page reloads).
 */
class SuspendTask(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, first: Any?, second: Any?, completion: Any?, kind: Byte) :
        this(owner, first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        5 -> {
            val targetDay = second as LocalDate
            val start = (first as SettingsState).lastDay ?: targetDay.minusDays(29)
            (owner as HealthImportRepository).healthClient
                .readRecords(start, targetDay, third as Set<String>, ZoneId.systemDefault())
        }
        6 -> {
            val result = (owner as AppServices).sourceRegistry.importForToday(true)
            (first as MutableState2).value =
                (result as? ImportFailed)?.let { LocalizedContextHolder.getString2(ai.welneren.R.string.health_refresh_failed, it.message) }
            (second as Counter).set(second.get() + 1)
            result
        }
        else -> throw IllegalStateException("No task of kind $kind")
    }
}

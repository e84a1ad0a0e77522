package unnamed

import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The reminder editor's save (AccountSettingsContent 3): the reminder with the form's title and
 * note (trimmed), day (the editor's first day when none is picked), repeat and time of day is stored, the alarms are set
 * again (as the reminder tool does after an insert) and the editor closes (its state set to false).
 */
class EntrySaveHandler(
    private val services: AppServices, private val scope: LaunchScope, private val title: MutableState2,
    private val note: MutableState2, private val date: MutableState2, private val repeat: MutableState2,
    private val time: MutableState2, private val result: MutableState2, private val initialDate: LocalDate,
) : Action {
    override fun invoke(): Any {
        scope.launch {
            services.database.reminderDao().save(ReminderEntity((title.value as String).trim(), (note.value as String).trim(),
                date.value as LocalDate? ?: initialDate, repeat.value as String, time.value as Int?, 0))
            services.reminderScheduler.reschedule()
            result.value = false
        }
        return kotlin.Unit
    }
}

package unnamed

import ai.welneren.data.db.ReminderEntity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/**
 * The reminders route's screen: the open reminders,
 * each with its day and time of day (reminder_no_time / reminder_at_time, as the editor words them), its repeat and its note,
 * and its mark-done button (ContentFactory 16); the add button opens the reminder editor (AccountSettingsContent 3) on today,
 * whose save (EntrySaveHandler) stores it and closes the editor.
 */
@Composable
fun remindersScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val reminders = services.database.reminderDao().getAllReminders().collectAsState(null).value
    val editing = remember { mutableStateOf(false) }
    ListScreenScaffold(
        title = stringResource(ai.welneren.R.string.reminder_settings_title),
        onBack = navigator::back,
        actions = {
            IconButton({ editing.value = true }) {
                Icon(Icons.Filled.Add, stringResource(ai.welneren.R.string.reminder_title_placeholder), tint = AppTheme.colors.textPrimary)
            }
        },
    ) {
        if (reminders?.isEmpty() == true) item { Text(stringResource(ai.welneren.R.string.home_reminders_empty), Modifier.padding(16.dp)) }
        for (reminder in reminders.orEmpty()) {
            item(reminder.id) { reminderRow(reminder, scope, services) }
        }
    }
    if (editing.value) {
        val today = remember { LocalDate.now() }
        val title = remember { MutableState2.of(mutableStateOf("")) }
        val note = remember { MutableState2.of(mutableStateOf("")) }
        val date = remember { MutableState2.of(mutableStateOf(today)) }
        val repeat = remember { MutableState2.of(mutableStateOf("NONE")) }
        val time = remember { MutableState2.of(mutableStateOf<Int?>(null)) }
        AppDialog(onDismiss = { editing.value = false }, title = stringResource(ai.welneren.R.string.reminder_settings_title)) {
            ComposableContent.remember(
                -1870337652,
                AccountSettingsContent(services, ScopeAdapter.of(scope) as LaunchScope, title, date, time, repeat, note,
                    MutableState2.of(editing), today),
                currentComposer,
            ).invoke(this, currentComposer, 0)
        }
    }
}

/** A reminder's row: its title, then its day and time of day, its repeat (as the editor words it) and its note; mark done at its end. */
@Composable
private fun reminderRow(reminder: ReminderEntity, scope: kotlinx.coroutines.CoroutineScope, services: AppServices) {
    val time = reminder.time
    val at = if (time == null) stringResource(ai.welneren.R.string.reminder_no_time)
        else stringResource(ai.welneren.R.string.reminder_at_time, TimeFormatter.formatTimeOfDay(time))
    val repeat = when (reminder.repeat) {
        "MONTHLY" -> stringResource(ai.welneren.R.string.reminder_repeat_monthly)
        "YEARLY" -> stringResource(ai.welneren.R.string.reminder_repeat_yearly)
        else -> null
    }
    ListRow(reminder.title, listOfNotNull(reminder.date.toString(), at, repeat, reminder.note?.takeIf { it.isNotBlank() }).joinToString(" · "),
        trailing = @Composable {
            ComposableContent.remember(-1105878404, ContentFactory(ScopeAdapter.of(scope), services, reminder, 16.toByte()), currentComposer)
                .invoke(currentComposer, 0)
        })
}

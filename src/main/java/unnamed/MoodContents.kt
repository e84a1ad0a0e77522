/*
 * Builds the mood screen's lazy list and the sheet for one logged mood. MoodHistoryContent.l adds
 * several items: the score picker with its note, save and reset; the chart card; the log header;
 * and one row per stored mood, or a placeholder when there are none. The picker, save and reset
 * share the score and note states. A row tap writes its mood into selectedMood, and the sheet's
 * delete and close both set that state back to null.
 */
package unnamed

import ai.welneren.data.db.MoodEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The mood screen's list (g42.moodHistoryScreen): the score picker (1 to 5) with the note and the
 * save (SuspendTaskLambda 6: stores the mood, says so, and sends the low-mood chat message through the navigator's chat),
 * the chart card (ComposeContentLambda) over the chosen number of days, and the logged moods; a tap selects one for its sheet.
 */
class MoodHistoryContent(
    private val score: w74, private val note: rt3, private val scope: d61, private val container: AppContainer,
    private val today: LocalDate, private val messenger: ef2, private val navigator: Navigator, private val averages: List<Float?>,
    private val chartValues: List<*>, private val dayCount: w74, private val moods: rt3, private val selectedMood: rt3,
) : ef2 {
    /**
     * Its argument must be the LazyListScope. Items are added in on-screen order, and the result
     * is always Unit.
     */
    override fun l(p: Any?): Any? {
        val list = p as LazyListScope
        list.item { picker() }
        // The chart card (ComposeContentLambda 1): the period, the daily averages, the count and average.
        da3.b0(list, null, ComposableContent(-351142231, true,
            ComposeContentLambda(java.util.ArrayList(averages), java.util.ArrayList(chartValues), dayCount, 1.toByte())), 3)
        // Each element of the moods list is cast to MoodEntity in the loop below, so the state
        // must hold only those.
        val entries = moods.value as List<*>
        list.item { SectionHeader(stringResource(ai.welneren.R.string.mood_log)) }
        if (entries.isEmpty()) {
            list.item { Text(stringResource(ai.welneren.R.string.mood_none), Modifier.padding(16.dp)) }
        }
        for (entry in entries) {
            val mood = entry as MoodEntity
            // Each row is keyed by the mood's id so that it keeps its identity as the moods
            // change, which means the ids must be distinct.
            list.item(mood.id) {
                // A mood scored 3 gets a title ending in " · 3/5", and a blank note gives no
                // subtitle.
                ListRow(DateFormats.formatMonthDay(mood.date.monthValue, mood.date.dayOfMonth) + " \u00b7 " + MoodLabels.label(mood.score),
                    mood.note.ifBlank { null }, onClick = { selectedMood.value = mood })
            }
        }
        return kotlin.Unit
    }

    @Composable
    private fun picker() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(ai.welneren.R.string.mood_pick_prompt))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (value in 1..5) {
                    // A chip is selected when score.count equals its value, so at count 0 no chip
                    // is selected.
                    AppFilterChip(MoodLabels.label(value), score.count == value, { score.count = value })
                }
            }
            AppTextField(note.value as String, { note.value = it }, placeholder = stringResource(ai.welneren.R.string.mood_note_placeholder),
                singleLine = false)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PrimaryButton(stringResource(ai.welneren.R.string.mood_save), {
                    // The navigator must be a ChatNavigator, because the save takes the chat view
                    // model from it.
                    val chat = (navigator as ChatNavigator).viewModel
                    val show: (String) -> kotlin.Unit = { messenger.l(it) }
                    scope.launch { SuspendTaskLambda(6, container, note, show, chat, score.state, today).invoke(this) }
                }, enabled = score.count > 0)
                AppTextButton(stringResource(ai.welneren.R.string.mood_reset), {
                    score.count = 0
                    note.value = ""
                }, secondary = true)
            }
        }
    }
}

/**
 * The sheet of one logged mood (kind 13 of the mood screen's pieces): the mood's note, its
 * delete (the row goes, the sheet closes) and close.
 */
class MoodDetailContent(
    private val mood: MoodEntity, private val scope: d61, private val container: AppContainer, private val selection: rt3,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable () -> kotlin.Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (mood.note.isNotBlank()) Text(mood.note)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppTextButton(stringResource(ai.welneren.R.string.common_delete), {
                    // The delete runs in the scope while the selection is cleared at once, so the
                    // sheet closes without waiting for the row to go.
                    scope.launch { container.database.moodDao().deleteById(mood.id) }
                    selection.value = null
                }, destructive = true)
                AppTextButton(stringResource(ai.welneren.R.string.mood_close), { selection.value = null }, secondary = true)
            }
        }
    }

    /**
     * The receiver and changed arguments are ignored, and the content runs with changed flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> kotlin.Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

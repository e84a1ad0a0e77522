package unnamed

import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.db.NoteEntity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The notes and memories lists' items (NoteRow, LastColumnHeaderIcon; LambdaDispatcher's notes list, ScreenCallback
 * 24's memories list): the search field over the query state, the empty placeholder, a note's row leading to its
 * screen, a memory's row selecting it.
 */
object NoteContents {
    @JvmStatic
    @Composable
    fun searchField(query: MutableState<Any?>) {
        AppTextField((query.value as String?).orEmpty(), { query.value = it }, null, stringResource(ai.welneren.R.string.search_placeholder),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    @JvmStatic
    @Composable
    fun emptyNotes() {
        Text(stringResource(ai.welneren.R.string.home_notes_empty), Modifier.padding(16.dp))
    }

    @JvmStatic
    @Composable
    fun noteRow(note: NoteEntity, navigator: Navigator) {
        val text = note.summary.orEmpty().ifBlank { note.content.orEmpty() }.take(80)
        ListRow(note.title.orEmpty().ifBlank { text }, text.takeIf { !note.title.isNullOrBlank() }, showChevron = true,
            onClick = { navigator.navigate(Routes.indexRoute(note.id)) })
    }

    @JvmStatic
    @Composable
    fun memoryRow(memory: MemoryEntity, selected: MutableState<Any?>) {
        ListRow(memory.content.orEmpty(), memoryCategoryLabels[memory.category]?.let { stringResource(it) } ?: memory.category,
            onClick = { selected.value = memory })
    }
}

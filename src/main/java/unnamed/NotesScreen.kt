package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The notes and note/{id} routes' screens. The notes list is LambdaDispatcher's notes body (the search field, the
 * empty placeholder, a row per note opening its screen) over the stored notes, pinned first and the latest first,
 * that hold the searched text; the add button opens a new note (Routes.indexRoute(0)). A note's screen edits its
 * text; its top bar is PageScreenContent 2: the pin (ToggleAction 18) and, for a stored note, Delete (ConfirmAction:
 * NoteDao.deleteById, then back); Save stores it (NoteSaveCoroutine, with its summary and pin) and goes back.
 */
@Composable
fun notesScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val query = remember { MutableState2("") }
    val notes = remember(services) { services.database.noteDao().observeAll() }.collectAsState(emptyList()).value
    val text = (query.value as String).trim()
    val shown = notes.filter { text.isEmpty() || (it.title + " " + it.content + " " + it.tags).contains(text, ignoreCase = true) }
    ListScreenScaffold(
        title = stringResource(ai.welneren.R.string.count_notes),
        onBack = navigator::back,
        actions = {
            IconButton({ navigator.navigateTo(Routes.indexRoute(0L)) }) {
                Icon(Icons.Filled.Add, stringResource(ai.welneren.R.string.tool_add_note), tint = AppTheme.colors.textPrimary)
            }
        },
        content = ListScope.content(LambdaDispatcher(shown, query, navigator, NOTES_LIST) as kotlin.jvm.functions.Function1<Any?, Any?>),
    )
}

/** LambdaDispatcher's notes list (its default kind). */
private const val NOTES_LIST: Byte = 29

@Composable
fun noteScreen(id: Long) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val noteId = remember { x74(id) }
    val text = remember { mutableStateOf("") }
    val summary = remember { mutableStateOf("") }
    val pinned = remember { mutableStateOf(false) }
    LaunchedEffect(id) {
        services.database.noteDao().findById(id)?.let { text.value = it.content; summary.value = it.summary; pinned.value = it.pinned }
    }
    ListScreenScaffold(stringResource(ai.welneren.R.string.common_note), navigator::back, actions = {
        ComposableContent.remember(-759574000, PageScreenContent(ScopeAdapter.of(scope) as CoroutineScope, services, navigator,
            MutableState2.of(pinned), noteId, MutableState2.of(text), MutableState2.of(summary)), currentComposer).invoke(this, currentComposer, 0)
    }) {
        item {
            AppTextField(text.value, { text.value = it }, placeholder = stringResource(ai.welneren.R.string.common_note), singleLine = false, minLines = 5)
        }
        item {
            PrimaryButton(stringResource(ai.welneren.R.string.common_save), {
                scope.launch {
                    NoteSaveCoroutine(services, text.value, summary.value, pinned.value, noteId).run()
                    withContext(Dispatchers.Main.immediate) { navigator.back() }
                }
            })
        }
    }
}

/** The note page's Delete (PageScreenContent 2's second button, shown for a stored note): the note removed, then the page closes. */
class ConfirmAction(private val scope: CoroutineScope, private val services: AppServices, private val navigator: ChatNavigator,
                    private val id: LongHolder, private val text: MutableState2, private val summary: MutableState2) : Action {
    override fun invoke(): Any? {
        scope.launch {
            services.database.noteDao().deleteById(id.current())
            withContext(Dispatchers.Main.immediate) { navigator.back() }
        }
        return kotlin.Unit
    }
}

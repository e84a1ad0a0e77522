package unnamed

import ai.welneren.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The sync route (sync?phrase={phrase}): this device's own sync. Off, the intro
 * (DialogContentHandler 0: Turn on sync, Later); on, the sync card (ComposeScreenLambda 24: its state, Sync now, the
 * uploads), the key card (ComposeScreenLambda 25: the key, its fingerprint, the synced counts of ItemCountLoader 0) and the
 * sync key's switch with "Erase synced data" (ContentLambda 19, its confirm here), and the status or the uploads' section
 * (ContentLambda4 6: the state card, what is synced, Repair's Rebuild; Uploads switches to what waits). The switch at the
 * top turns sync on and off (PlaybackToggleCoroutine); the server row opens the server form (ComposeScreenLambda 3).
 */

/** The status card of the page's status section (CardLambda 25): the sync's state; a tap syncs now. */
@Composable
fun syncStatusCard(statusText: String, syncManager: SyncManager) {
    val scope = rememberCoroutineScope()
    ListRow(stringResource(R.string.sync_title), statusText, showChevron = true,
        onClick = { scope.launch { runCatching { withContext(Dispatchers.IO) { syncManager.sync() } } } })
}

/** A list card of the page's sections (ContentLambda4 6): what is synced or waits, each kind with its count (ItemCountLoader 0), or [empty]. */
class ContactListLambda(items: List<*>, empty: String) : (Any?, Any?, Any?) -> Any? by ComposerAdapter.lambda<(Any?, Any?, Any?) -> Any?>(
    @Composable { _: Any? ->
        if (items.isEmpty()) Text(empty, Modifier.padding(16.dp, 12.dp))
        for (item in items) (item as Pair<*, *>).let { ListRow(it.first.toString(), value = it.second.toString()) }
    })

/** A piece that takes a BoxScope, its rows one under another. */
@Composable
private fun BoxPiece(key: Int, piece: Any) = Box {
    val box = this
    androidx.compose.foundation.layout.Column { ComposableContent.remember(key, piece, currentComposer).invoke(box, currentComposer, 0) }
}

@Composable
private fun SyncCard(key: Int, piece: Any) = SectionCard(Modifier.padding(20.dp, 8.dp)) { BoxPiece(key, piece) }

@Composable
fun syncScreen(phrase: String?) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val messenger = rememberMessenger()
    val scope = rememberCoroutineScope()
    val statusState = services.syncManager.state.collectAsState()
    val status = statusState.value
    val intro = remember { MutableState2.of(mutableStateOf(true)) }
    val busy = remember { MutableState2.of(mutableStateOf(false)) }
    val erasing = remember { MutableState2.of(mutableStateOf(false)) }
    val counts = remember { MutableState2.of(mutableStateOf(ContactList())) }
    val serverForm = remember { MutableState2.of(mutableStateOf(false)) }
    // The sections' tab (status, or pending after Uploads), and Repair's rebuild: asked (SyncLambda 10), running.
    val tab = remember { mutableStateOf("status") }
    val rebuilding = remember { MutableState2.of(mutableStateOf(false)) }
    val rebuildRequest = remember { MutableState2.of(mutableStateOf(false)) }
    fun loadCounts() = scope.launch {
        counts.value = withContext(Dispatchers.IO) { ItemCountLoader(services.syncManager, null, 0.toByte()).h(ScopeAdapter.of(scope), null) }
    }
    fun toggle(on: Boolean) {
        busy.value = true
        scope.launch {
            runCatching { PlaybackToggleCoroutine(on, services, { messenger.invoke(it) }, busy, intro).run() }
                .onFailure { busy.value = false; messenger.invoke(it.message ?: it.toString()) }
            loadCounts()
        }
    }
    androidx.compose.runtime.LaunchedEffect(status.enabled) { if (status.enabled) loadCounts() }
    // Repair's Rebuild, asked: PerformTask 5 starts it when it can run (sync on, none running) and takes the request.
    rebuilding.value = status.rebuilding
    androidx.compose.runtime.LaunchedEffect(rebuildRequest.value, status.rebuilding) {
        if (rebuildRequest.value == true) PerformTask(services.syncManager, ScopeAdapter.of(scope), rebuildRequest, 5.toByte()).execute()
        else if (!status.rebuilding && status.enabled) loadCounts()
    }
    val showUploads = remember {
        object : Action {
            override fun invoke(): Any {
                tab.value = if (tab.value == "status") "pending" else "status"
                return kotlin.Unit
            }
        }
    }
    val syncNow = remember {
        object : Action {
            override fun invoke(): Any {
                scope.launch {
                    runCatching { withContext(Dispatchers.IO) { services.syncManager.sync() } }
                    loadCounts()
                }
                return kotlin.Unit
            }
        }
    }
    ScreenScaffold(stringResource(R.string.sync_title), navigator::back) {
        item {
            SwitchRow(stringResource(R.string.sync_title), null, status.enabled) { on -> if (busy.value != true) toggle(on) }
        }
        // The sync server (the server form, ComposeScreenLambda 3): both circles' relay.
        item {
            ListRow(stringResource(R.string.sync_server_title), status.config.address, showChevron = true, onClick = { serverForm.value = true })
        }
        if (!status.enabled) {
            if (intro.value == true) item {
                SyncCard(-1530051101, DialogContentHandler(services, ScopeAdapter.of(scope) as d61, intro, messenger))
            }
            return@ScreenScaffold
        }
        item { SyncCard(141099634, ComposeScreenLambda(status, syncNow, showUploads, 24.toByte())) }
        item { SyncCard(-1612037789, ComposeScreenLambda(phrase ?: "—", services, counts, 25.toByte())) }
        item {
            ComposableContent.remember(-978112173, ContentLambda(services, phrase, erasing, MutableState2.of(statusState), 19.toByte()), currentComposer)
                .invoke(this, currentComposer, 0)
        }
        item {
            androidx.compose.foundation.layout.Column(Modifier.padding(20.dp, 8.dp)) {
                ComposableContent.remember(-714118628, ContentLambda4(tab.value, status, services.syncManager, counts, rebuilding, rebuildRequest),
                    currentComposer).invoke(this, currentComposer, 0)
            }
        }
    }
    if (serverForm.value == true) {
        androidx.compose.ui.window.Dialog({ serverForm.value = false }) {
            SectionCard { BoxPiece(-1930612733, ComposeScreenLambda(services, serverForm, MutableState2.of(statusState), 3.toByte())) }
        }
    }
    if (erasing.value == true) {
        AppDialog({ erasing.value = false }, stringResource(R.string.sync_erase_title)) {
            Text(stringResource(R.string.sync_erase_hint))
            PrimaryButton(stringResource(R.string.sync_erase), {
                erasing.value = false
                scope.launch {
                    runCatching { services.syncManager.eraseRemote() }
                        .onSuccess { loadCounts() }
                        .onFailure { messenger.invoke(it.message ?: it.toString()) }
                }
            }, Modifier.padding(vertical = 4.dp))
        }
    }
}

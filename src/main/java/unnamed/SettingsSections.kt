package unnamed

import ai.welneren.R
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.ZoneId

// The settings page's sections (SettingsPageBuilder adds them to its list): each shows
// what it is handed in the app kit's rows, and a row that leads to a page opens it through the navigator. The
// sync status (AppServices.D.x) gives the sync rows at the page's top and end, the health import state
// (AppServices.F.i) the data sources row.

// Handed on with ComposerAdapter.lambda's plain cast: a Kotlin cast to a function type fails the real ComposableLambda's arity check.
private fun section(body: @Composable (Any?) -> kotlin.Unit): (Any?, Any?, Any?) -> Any? = ComposerAdapter.lambda(body)

/** Kind 2, the page's top: the sync's state, opening the sync page; kind 1, its end: what waits to upload (nothing while sync is off). */
class HolderContent(status: LazyHolder, kind: Byte) : (Any?, Any?, Any?) -> Any? by section({
    val sync = status.value as SyncStatus?
    if (sync != null && !sync.enabled && kind.toInt() == 2) {
        val navigator = LocalNavigator.KEY.current
        ListRow(stringResource(R.string.sync_title), showChevron = true, onClick = { navigator.navigateTo("sync") })
    }
    if (sync != null && sync.enabled) {
        if (kind.toInt() == 2) {
            val navigator = LocalNavigator.KEY.current
            val line = when {
                sync.syncing -> stringResource(R.string.sync_running)
                sync.lastError != null -> stringResource(R.string.sync_error, sync.lastError)
                sync.lastSyncAt != null -> stringResource(R.string.sync_last,
                    DateFormats.formatDate(Instant.ofEpochMilli(sync.lastSyncAt).atZone(ZoneId.systemDefault()).toLocalDate()))
                else -> stringResource(R.string.sync_never)
            }
            ListRow(stringResource(R.string.sync_title), line, showChevron = true, onClick = { navigator.navigateTo("sync") })
        } else {
            ListRow(stringResource(R.string.sync_uploads),
                if (sync.pendingOps == 0) stringResource(R.string.sync_all_uploaded) else stringResource(R.string.sync_pending_hint),
                value = if (sync.pendingOps == 0) null else sync.pendingOps.toString())
        }
    }
})

/** The account: its address once signed in; opens the account page. */
class AccountSection(settings: Settings2, navigator: ChatNavigator, scope: LaunchScope, services: AppServices, context: Context, kind: Byte) :
    (Any?, Any?, Any?) -> Any? by section({
        val account by services.cloudClient.state.collectAsState()
        ListRow(stringResource(R.string.account_title), account.email, showChevron = true, onClick = { navigator.navigateTo("account") })
    })

/** What the assistant may reach, what it did and what it remembers. */
class PrivacySection(navigator: ChatNavigator, settings: Settings2, kind: Byte) : (Any?, Any?, Any?) -> Any? by section({
    ListRow(stringResource(R.string.permissions_title), showChevron = true, onClick = { navigator.navigateTo("permissions") })
    ListRow(stringResource(R.string.action_log_title), showChevron = true, onClick = { navigator.navigateTo("audit") })
    ListRow(stringResource(R.string.memory_title), showChevron = true, onClick = { navigator.navigateTo("memories") })
})

/** The models, the data sources (health import: off, not yet imported, or the last day imported; opens their page), notifications and backups. */
class AdvancedSection(settings: Settings2, scope: LaunchScope, services: AppServices, health: LazyHolder, kind: Byte) :
    (Any?, Any?, Any?) -> Any? by section({
        val navigator = LocalNavigator.KEY.current
        val sources = health.value as SettingsState?
        ListRow(stringResource(R.string.model_settings_title), value = settings.model, showChevron = true,
            onClick = { navigator.navigateTo("model") })
        ListRow(stringResource(R.string.sources_title), when {
            sources == null || !sources.healthOn -> stringResource(R.string.sources_health_off)
            sources.lastDay == null -> stringResource(R.string.sources_never_imported)
            else -> DateFormats.formatDate(sources.lastDay)
        }, showChevron = true, onClick = { navigator.navigateTo("data-sources") })
        ListRow(stringResource(R.string.push_title), showChevron = true, onClick = { navigator.navigateTo("push") })
        ListRow(stringResource(R.string.data_title), showChevron = true, onClick = { navigator.navigateTo("data") })
    })

/** The family: opens the family page. */
class MenuSection(navigator: ChatNavigator, account: LazyHolder, sync: LazyHolder, kind: Byte) : (Any?, Any?, Any?) -> Any? by section({
    ListRow(stringResource(R.string.family_settings_title), stringResource(R.string.family_settings_summary), showChevron = true,
        onClick = { navigator.navigateTo("family") })
})

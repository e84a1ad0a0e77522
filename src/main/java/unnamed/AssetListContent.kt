package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The asset library's list body (ScreenLambdas slot 1): the search field on searchQuery, then one row per filtered,
 * sorted asset (its name, platform and link count from the relation graph) that opens the asset's details. Below the
 * search field, the filter chips (ComposeScreenLambda 5) set the kind and flagged-only filters, and Add item opens a
 * new item's editor (NavigationAction 3, assets/edit/0).
 */
class AssetListContent(
    @JvmField val query: String,
    @JvmField val items: List<*>,
    @JvmField val assets: MutableState2,
    @JvmField val navigator: ChatNavigator,
    @JvmField val searchQuery: MutableState2,
    @JvmField val filterType: MutableState2,
    @JvmField val filterSignedOnly: MutableState2,
    @JvmField val credentialGroups: SecurityReport,
    @JvmField val relationGraph: RelationGraph,
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OutlinedTextField(searchQuery.value as String, { searchQuery.value = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp))
        }
        // The filter chips (ComposeScreenLambda 5): all, flagged only, and each kind present, with their counts.
        ListScope.addItem(scope, "asset-filters", ComposableContent(-1614631013, true, ComposeScreenLambda(assets, filterType, filterSignedOnly, 5.toByte())), 2)
        scope.item {
            ListRow(androidx.compose.ui.res.stringResource(ai.welneren.R.string.vault_add), showChevron = true,
                onClick = { NavigationAction(navigator, 3).execute() })
        }
        scope.items(items.size) { i ->
            val entry = items[i] as AccountEntry
            val links = relationGraph.degreeByNode[entry.id] as Int? ?: 0
            // An item without a platform shows its name and link count alone (no empty part between two dots).
            Text(listOf(entry.name, entry.platform(), links.toString()).filter { it.isNotBlank() }.joinToString(" · "),
                Modifier.fillMaxWidth().clickable { navigator.navigateTo("assets/detail/" + entry.id) }.padding(16.dp, 12.dp))
        }
    }
}

/** The asset library screen (route "assets"): ScreenLambdas slot 1 in the screen's box, as VaultItemForms.showIdBadge shows the editor. */
@Composable
fun assetsScreen() {
    CoroutineLauncher.wrapContent(ComposableLambdas.create(1924998920, ScreenLambdas(1.toByte()), currentComposer), currentComposer, 6)
}

/** The vault's security report (route "assets/security"): the assets' credential groups in DispatchLambda4 11's list. */
@Composable
fun assetsSecurityScreen() {
    val assets = ComposeAvatars.collectAssetsState(ComposerAdapter.of(currentComposer))
    val library = assets.value as AssetLibrary
    val report = androidx.compose.runtime.remember(library) { StatementInserter.buildCredentialGroups(library, System.currentTimeMillis()) }
    val navigator = LocalNavigator.current
    ScreenScaffold(androidx.compose.ui.res.stringResource(ai.welneren.R.string.tool_account_security_report), { navigator.back() },
        content = { DispatchLambda4(report, navigator, 11.toByte()).l(ListScope(this)) })
}

/**
 * The vault's overview (route "assets/graph"): the assets as avatars on a canvas with their relations drawn between them, one
 * selected with its summary and Open button (SessionsContent 0). The avatars start evenly on a circle and can be dragged;
 * a selection's related accounts are those that reach it (RelationGraph.connectedNodes, with itself), its linked ones
 * those linked into it (neighborNodes).
 */
@Composable
fun assetsGraphScreen() {
    val library = ComposeAvatars.collectAssetsState(ComposerAdapter.of(currentComposer))
    val value = library.value as AssetLibrary
    val graph = remember(value) { RelationGraph(value) }
    val accounts = remember(value) { ArrayList(value.assets) }
    val positions = remember(accounts) {
        mutableStateMapOf<Long, Offset>().apply {
            accounts.forEachIndexed { i, account ->
                val angle = 2 * Math.PI * i / accounts.size
                put(account.id, Offset(0.5f + 0.35f * Math.cos(angle).toFloat(), 0.5f + 0.35f * Math.sin(angle).toFloat()))
            }
        }
    }
    val selected = remember { MutableState2(null as Any?) }
    val selectedId = selected.value as Long?
    val related = remember(graph, selectedId) { selectedId?.let { id -> graph.connectedNodes(id).map { (it as AccountEntry).id }.toSet() + id } ?: emptySet() }
    val linked = remember(graph, selectedId) { selectedId?.let { id -> graph.neighborNodes(id).map { (it as AccountEntry).id }.toSet() } ?: emptySet() }
    val navigator = LocalNavigator.current
    ScreenScaffold(androidx.compose.ui.res.stringResource(ai.welneren.R.string.vault_hub), { navigator.back() }) {
        item {
            BoxWithConstraints(Modifier.fillParentMaxSize()) {
                SessionsContent(library, positions, related, linked, accounts, selected, graph, navigator)
                    .apply(ConstraintsScope(this), ComposerAdapter.of(currentComposer), 0)
            }
        }
    }
}

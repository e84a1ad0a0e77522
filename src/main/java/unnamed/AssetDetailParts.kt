package unnamed

import ai.welneren.R
import ai.welneren.data.db.AssetFieldEntity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

// The asset detail screen's pieces (ComposeScreenContent kind 2): what each is handed and where it goes (top bar,
// list body, sheets, delete dialog). A piece with no body of its own shows its values plainly.

/** The composed asset library (AssetLibrary), as the detail screen collects it: ComposeAvatars.collectAssetsState. */
object AssetStates {
    @JvmStatic
    fun collectAssets(composer: Composer): ObservedState = ComposeAvatars.collectAssetsState(composer)
}

/**
 * The producer of the open asset's fields: collects every asset_fields row (DispatchFunction2 14's query, in its order)
 * and keeps those of asset id in the state.
 */
class AssetFieldsCollector(@JvmField val flow: DataFlow, @JvmField val id: Long, completion: Any?, @JvmField val kind: Byte) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = scope as ProduceStateScope<Any?>
        val body: suspend () -> Unit = { flow.collect { rows -> state.value = (rows as List<*>).filter { (it as AssetFieldEntity).assetId == id } } }
        return (body as kotlin.jvm.functions.Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}

/** The detail screen's top-bar actions: edit (the asset editor's route) and delete (opens the delete dialog). */
class EntryDetailContent(@JvmField val entry: AccountEntry, @JvmField val scope: UiScope, @JvmField val services: AppServices,
                         @JvmField val id: Long, @JvmField val navigator: ChatNavigator, @JvmField val deleteDialogVisible: StateCell) : TriFunction {
    override fun apply(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            CoroutineLauncher.textButton(ComposeSupport.getStringRes(R.string.edit_entry_title, composer),
                { navigator.navigateTo(Routes.routeFor(id)) }, null, false, true, null, false, composer, 0, 116)
            CoroutineLauncher.iconButton(UiResources.deleteIcon(), ComposeSupport.getStringRes(R.string.common_delete, composer),
                { deleteDialogVisible.value = true }, 0L, 0f, composer, 0, 24)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/**
 * The detail screen's list: the asset's name, platform and notes, its fields (ComposeAvatars.drawAssetField),
 * the buttons that open the info and options sheets, then the linked assets (links, then the connected ones), each
 * opening its own details, then the asset's own links (its relations either way), each a row with its unlink
 * button (DispatchLambda3 0, labelled by RelationLabel).
 */
class EntryDetailActions(@JvmField val fieldList: List<*>, @JvmField val links: List<*>, @JvmField val entry: AccountEntry,
                         @JvmField val navigator: ChatNavigator, @JvmField val assetFields: StateCell, @JvmField val id: Long,
                         @JvmField val screenState: ScreenStateHolder, @JvmField val unsavedCount: StateCell,
                         @JvmField val infoSheetVisible: StateCell, @JvmField val optionsSheetVisible: StateCell,
                         @JvmField val graph: RelationGraph) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Column(Modifier.padding(16.dp, 8.dp)) {
                Text(entry.name)
                Text(entry.platform())
                if (entry.notes.isNotEmpty()) Text(entry.notes)
            }
        }
        val fields = assetFields.value as List<*>
        scope.items(fields.size) { i ->
            val field = fields[i] as AssetFieldEntity
            // The field's label, its value (a secret's masked until Show opens it) and its actions.
            ComposeAvatars.drawAssetField(field, viewModel { StateHolder3() }, entry.platform(), null, null,
                ComposerAdapter.of(currentComposer), 0, 16)
        }
        scope.item {
            TextButton({ infoSheetVisible.value = true }) { Text(stringResource(R.string.common_more)) }
            TextButton({ optionsSheetVisible.value = true }) { Text(stringResource(R.string.common_more_options)) }
        }
        val linked = links + fieldList
        scope.items(linked.size) { i ->
            val other = linked[i] as AccountEntry
            Text(other.name, Modifier.fillMaxWidth().clickable { navigator.navigateTo("assets/detail/" + other.id) }.padding(16.dp, 12.dp))
        }
        val relations = graph.edgesFrom(id) + graph.edgesTo(id)
        scope.items(relations.size) { i ->
            val composer = ComposerAdapter.of(currentComposer)
            val services = DateTimeComposables.a.current as AppServices
            val row = DispatchLambda3(RelationLabel(graph, id), relations[i], Objects2.rememberCoroutineScope(composer), services, 0.toByte())
            Box(Modifier.padding(16.dp, 4.dp)) { ComposableContent.remember(-1723450001, row, currentComposer).invoke(currentComposer, 0) }
        }
    }
}

/** A link row's label (DispatchLambda3 0's labelOf): the name of the item at the link's other end. */
class RelationLabel(@JvmField val graph: RelationGraph, @JvmField val id: Long) : TriFunction {
    override fun apply(relation: Any?, composer: Any?, changed: Any?): Any? {
        val link = relation as AssetRelation
        return graph.findNode(if (link.fromId == id) link.toId else link.fromId)?.name ?: ""
    }
}

/** The delete dialog's title: the asset's title. */
class EntryDialogTitle(@JvmField val entry: AccountEntry, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            CoroutineLauncher.statusText(entry.title, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** The delete dialog's text: how many links the asset has (they go with it). */
class LinkCountText(@JvmField val linkCount: Int) : Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            CoroutineLauncher.statusText(linkCount.toString(), null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** The delete dialog's confirm: removes the asset with its fields and links (ClearChatLambda 0), then goes back. */
class DeleteEntryButton(@JvmField val scope: UiScope, @JvmField val services: AppServices, @JvmField val id: Long,
                        @JvmField val navigator: ChatNavigator) : Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            CoroutineLauncher.textButton(ComposeSupport.getStringRes(R.string.common_delete, composer), {
                scope.launch { ClearChatLambda(0, id, services.cardDao).invoke() }
                navigator.back()
            }, null, false, true, null, true, composer, 0, 116)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** The delete dialog's dismiss: closes the dialog (its visible state set to false). */
class DismissDialogButton(@JvmField val visible: StateCell, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            CoroutineLauncher.textButton(ComposeSupport.getStringRes(R.string.common_cancel, composer),
                { visible.value = false }, null, true, true, null, false, composer, 0, 116)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** The info sheet: the asset's kind, platform, provider and its created and updated times. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetInfoSheet(entry: AccountEntry, onDismiss: () -> Any?) {
    ModalBottomSheet({ onDismiss() }) {
        Column(Modifier.padding(16.dp)) {
            Text(entry.title)
            Text(entry.kind.name)
            Text(entry.platform())
            Text(entry.provider ?: "")
            Text(entry.createdAt.toString())
            Text(entry.updatedAt.toString())
        }
    }
}

/** The options sheet: the asset's flags (favourite, signed, hidden, flagged) and tags. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetOptionsSheet(entry: AccountEntry, onDismiss: () -> Any?) {
    ModalBottomSheet({ onDismiss() }) {
        Column(Modifier.padding(16.dp)) {
            Text(entry.title)
            Text("favorite: " + entry.favorite + ", signed: " + entry.signed + ", hidden: " + entry.hidden + ", flagged: " + entry.flagged)
            Text(entry.tags.joinToString(", "))
        }
    }
}

/**
 * One section of the vault's security report (StatementInserter.f, from DispatchLambda4 11): its title (title's string),
 * then one row per group of accounts (their names), opening the first one's details. An empty group list adds nothing.
 */
fun securitySection(list: LazyListScope, navigator: ChatNavigator, title: ComposeSwitchFunction, groups: List<*>) {
    if (groups.isEmpty()) return
    list.item { Text(title.invoke(ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0) as String, Modifier.padding(16.dp, 8.dp)) }
    list.items(groups.size) { i ->
        val entries = groups[i] as List<*>
        Text(entries.joinToString(", ") { (it as AccountEntry).name },
            Modifier.fillMaxWidth().clickable { navigator.navigateTo("assets/detail/" + (entries[0] as AccountEntry).id) }.padding(16.dp, 12.dp))
    }
}

/**
 * The security report's extra items (DispatchLambda4 11): kind 0 the number of unrated passwords (grouped.f), kind 1 the
 * item shown when nothing was found (Hashes.l).
 */
class GroupsContentLambda(@JvmField val grouped: AccountGroups?, @JvmField val kind: Byte) : Callback3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val text = if (kind.toInt() == 0) grouped!!.f.toString() else ComposeSupport.getStringRes(R.string.vault_no_results, composer)
        CoroutineLauncher.statusText(text, null, composer, 0)
        return kotlin.Unit
    }
}

/** The security report's last item when it found something (DispatchLambda4 11): a button to the whole asset list. */
class NavigatorContentLambda(@JvmField val navigator: ChatNavigator, @JvmField val kind: Byte) : Callback3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        CoroutineLauncher.textButton(ComposeSupport.getStringRes(R.string.vault_all_items, composer), { navigator.navigateTo("assets") },
            null, false, true, null, false, composer, 0, 116)
        return kotlin.Unit
    }
}

package unnamed

import ai.welneren.R
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The asset editor's pieces (ComposeScreenContent kind 0): the top bar's save action, the form's list, the
 * field-removal button and the link dialog's buttons. Saving is saveVaultItem; the fields are the form's NoteItems.
 */

/** A link saveVaultItem proposes: another asset ([asset]) holding [value] in its field [label], linked by [kind]. */
class AssetFieldEntry(@JvmField val asset: AccountEntry, @JvmField val value: String, label: String, @JvmField val kind: EdgeKind) :
    FieldLink(label, asset)

/**
 * The editor's top-bar action: Save. While saving it is disabled ([saving]). A save that proposes links opens the
 * link dialog ([conflict] holds the saved asset and the links); otherwise the editor closes. A failed save (a locked
 * vault) shows [failedMessage] in the screen's message host. It runs on the main thread: the editor closes after the store's write.
 */
@Suppress("UNCHECKED_CAST")
class AssetEditorContent(
    private val services: AppServices, private val scope: CoroutineScope, private val saving: MutableState<Any?>,
    private val name: MutableState<Any?>, private val generatorField: MutableState<Any?>, private val asset: MutableState<Any?>,
    private val kind: MutableState<Any?>, private val source: MutableState<Any?>, private val notes: MutableState<Any?>,
    private val tags: MutableState<Any?>, private val conflict: MutableState<Any?>, private val navigator: ChatNavigator,
    private val fields: MutableItemList<NoteItem>, private val screenState: ScreenStateHolder, private val failedMessage: String,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable () -> kotlin.Unit = {
        TextButton(::save, enabled = saving.value != true && (name.value as String).isNotBlank()) {
            Text(stringResource(R.string.common_save))
        }
    }

    private fun save() {
        saving.value = true
        generatorField.value = null
        // The saver takes the service as text: a new item's that was never typed is empty.
        if (source.value == null) source.value = ""
        scope.launch(Dispatchers.Main.immediate) {
            try {
                val saved = saveVaultItem(services, fields, asset as MutableState2, name as MutableState2, kind as MutableState2,
                    source as MutableState2, notes as MutableState2, tags as MutableState2)
                if (saved.second.isEmpty()) navigator.back() else conflict.value = ValuePair(saved.first, saved.second)
            } catch (e: IllegalStateException) {
                screenState.show(failedMessage)
            } finally {
                saving.value = false
            }
        }
    }

    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> kotlin.Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The editor's form as the screen's list: name, kind, service, one row per field (VaultItemForms.showEntryRow: edits
 * replace the row, remove asks first through [removal], generate opens the password generator for the row), tags and
 * notes. Changing the kind refreshes the default fields (VaultItemForms.refreshEntries).
 */
@Suppress("UNCHECKED_CAST")
class AssetEditorActions(
    private val id: Long, private val generatorField: MutableState<Any?>, private val source: MutableState<Any?>,
    private val name: MutableState<Any?>, private val kind: MutableState<Any?>, private val fields: MutableItemList<NoteItem>,
    private val removal: MutableState<Any?>, private val accounts: MutableState<Any?>, private val tags: MutableState<Any?>,
    private val notes: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(list: Any?): Any? {
        val scope = list as ListScope
        scope.item("name") {
            AppTextField(name.value as String, { name.value = it }, stringResource(R.string.vault_field_label))
        }
        scope.item("kind") {
            DropdownSelector(AssetKind.values().toList(), kind.value, { picked ->
                kind.value = picked
                VaultItemForms.refreshEntries(fields, picked as AssetKind, "")
            })
        }
        scope.item("source") {
            // A new item's service starts unset (ComposeScreenContent's null) until it is typed or prefilled.
            AppTextField((source.value as String?).orEmpty(), { source.value = it }, stringResource(R.string.vault_field_url))
        }
        for (field in fields.toList()) {
            scope.item(field.key) {
                VaultItemForms.showEntryRow(field, callback { changed -> replace(changed as NoteItem) }, action { removal.value = field.key },
                    action { generatorField.value = field.key }, accounts.value as List<*>, ComposerAdapter.of(currentComposer), 0)
            }
        }
        scope.item("tags") {
            AppTextField(tags.value as String, { tags.value = it })
        }
        scope.item("notes") {
            AppTextField(notes.value as String, { notes.value = it }, stringResource(R.string.vault_notes_label),
                stringResource(R.string.vault_notes_placeholder), singleLine = false, minLines = 3)
            val key = generatorField.value as String?
            if (key != null) {
                VaultItemForms.showDialog(action { generatorField.value = null }, callback { password ->
                    fields.find { it.key == key }?.let { replace(NoteItem.copy(it, null, null, password as String, null, null, 396)) }
                    generatorField.value = null
                }, ComposerAdapter.of(currentComposer), 0)
            }
        }
        return kotlin.Unit
    }

    private fun replace(changed: NoteItem) {
        val index = fields.indexOfFirst { it.key == changed.key }
        if (index >= 0) fields[index] = changed
    }
}

/**
 * The field-removal dialog's confirm button (kind 6): removes the field keyed [key] from [fields] and closes the
 * dialog ([removal] back to null).
 */
@Suppress("UNCHECKED_CAST")
class RemoveFieldAction(
    private val fields: MutableItemList<NoteItem>, private val key: String, private val removal: MutableState<Any?>,
    private val kind: Byte,
) : Callback3 {
    private val content: @Composable () -> kotlin.Unit = {
        TextButton({
            fields.removeAll { it.key == key }
            removal.value = null
        }) { Text(stringResource(R.string.family_remove)) }
    }

    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> kotlin.Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The link dialog's buttons. Confirm (built with the links second) links the saved asset to each proposed asset;
 * dismiss (links fourth) records the proposed assets as not to be linked to (the saved asset's noLinkTo). Both close the dialog and the editor.
 */
class ConflictDialogButton private constructor(
    private val scope: CoroutineScope, private val services: AppServices, private val entry: AccountEntry,
    private val links: List<AssetFieldEntry>, private val navigator: ChatNavigator, private val conflict: MutableState<Any?>,
    private val confirm: Boolean,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    constructor(scope: CoroutineScope, links: List<*>, services: AppServices, entry: AccountEntry, navigator: ChatNavigator,
                conflict: MutableState<Any?>) : this(scope, services, entry, links as List<AssetFieldEntry>, navigator, conflict, true)

    @Suppress("UNCHECKED_CAST")
    constructor(scope: CoroutineScope, services: AppServices, entry: AccountEntry, links: List<*>, navigator: ChatNavigator,
                conflict: MutableState<Any?>) : this(scope, services, entry, links as List<AssetFieldEntry>, navigator, conflict, false)

    private val content: @Composable () -> kotlin.Unit = {
        TextButton(::close) { Text(stringResource(if (confirm) R.string.link_confirm else R.string.common_dismiss)) }
    }

    private fun close() {
        scope.launch(Dispatchers.Main.immediate) {
            if (confirm) {
                for (link in links) services.cardDao.addRelation(entry.id, link.asset.id, link.kind, link.value)
            } else {
                services.cardDao.updateNoLinks(entry.id, ArrayList(links.map { it.asset.uuid }))
            }
            conflict.value = null
            navigator.back()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> kotlin.Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/** The field-removal dialog (VaultItemForms.fieldDialog): asks before the field goes; [confirmButton] removes it. */
@Composable
fun FieldRemovalDialog(onDismiss: () -> Any?, confirmButton: Callback3) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { Row { confirmButton.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(R.string.common_cancel)) } },
        title = { Text(stringResource(R.string.common_delete)) },
    )
}

private fun action(block: () -> kotlin.Unit): Action = object : Action {
    override fun invoke(): Any? {
        block()
        return kotlin.Unit
    }
}

private fun callback(block: (Any?) -> kotlin.Unit): Function1<Any?, Any?> = object : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        block(p)
        return kotlin.Unit
    }
}

/*
 * Fills an asset editor's Compose state in one pass: first the email addresses that can be linked,
 * then either a blank form or a stored asset. For id 0, the field list is built from the type's
 * defaults, and any pending draft in the shared services is used once before the method returns
 * early. For a saved id, the entity, text fields and field list are replaced from the database.
 * Only that saved-id path sets the loading flag.
 */
package unnamed

import ai.welneren.data.db.AssetEntity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** A vault asset as the screens read it (AssetGraphMapper.toAsset). */
typealias AssetItem = AccountEntry

/**
 * Loads the email accounts that can be linked, then either the asset [savedContext] with its fields
 * or, for a new asset (id 0), the default fields and any pending prefill.
 */
@Suppress("UNCHECKED_CAST")
public class AssetLoadLambda(
    private val savedState: AppServices,
    private val savedContext: Long,
    private val viewModel: MutableList<NoteItem>,
    private val emailAccountsState: MutableState<List<Pair<AssetItem, String>>>,
    private val entityState: MutableState<AssetEntity?>,
    private val nameState: MutableState<String>,
    private val typeState: MutableState<AssetKind>,
    private val sourceState: MutableState<String>,
    private val tagsState: MutableState<String>,
    private val bundleState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val summary = savedState.cardDao.mergeRelations()

        // Email assets other than this one, one entry per distinct address
        val seen = HashSet<String>()
        // Each asset yields at most one pair, holding its first extracted address. Because
        // seen.add returns false on a repeat, only the first asset with a given address is kept,
        // and the asset being edited never appears.
        val accounts = (summary.assets as List<AssetItem>).mapNotNull { asset ->
            val emailAddress = if (asset.id != savedContext && asset.kind == AssetKind.email) {
                (EmailProviderUtils.extractEmailAccounts(asset).firstOrNull() as Pair<*, *>?)?.second as String?
            } else {
                null
            }
            if (emailAddress != null && seen.add(emailAddress)) Pair(asset, emailAddress) else null
        }
        // Addresses sort case-insensitively, and the exact text breaks ties, so "Bob@x" comes
        // before "bob@x" because uppercase letters have lower codes.
        emailAccountsState.value = accounts.sortedWith(compareBy({ it.second.lowercase() }, { it.second }))

        if (savedContext == 0L) {
            viewModel.clear()
            // The defaults come from whatever type typeState already holds, built with an empty
            // template.
            viewModel.addAll(VaultItemForms.buildFieldsFor(typeState.value, "") as Collection<NoteItem>)

            val preSelected = savedState.pendingAssetDraft
            if (preSelected != null) {
                savedState.pendingAssetDraft = null
                nameState.value = preSelected.name
                val platformKey = preSelected.platformKey
                if (platformKey != null) {
                    val platform = PlatformRegistry.findPlatform(platformKey)
                    if (platform != null) {
                        sourceState.value = platform.name
                        // A known platform changes the type, so the defaults above are discarded
                        // and rebuilt from the platform's template; an unknown key keeps them.
                        typeState.value = platform.kind
                        viewModel.clear()
                        viewModel.addAll(VaultItemForms.buildFieldsFor(platform.kind, platform.template) as Collection<NoteItem>)
                    }
                }
                if (preSelected.login.length > 0) {
                    // The login fills only the first email or username field, and if neither
                    // exists the login is dropped.
                    val loginIndex = viewModel
                        .indexOfFirst { it.kind == FieldKind.email || it.kind == FieldKind.username }
                        .takeIf { it >= 0 }
                    if (loginIndex != null) {
                        viewModel[loginIndex] = viewModel[loginIndex].copy(value = preSelected.login)
                    }
                }
                // The draft value overwrites the first field of the draft's kind, or is appended
                // as a new field labelled by that kind.
                val kindIndex = viewModel.indexOfFirst { it.kind == preSelected.kind }
                if (kindIndex >= 0) {
                    viewModel[kindIndex] = viewModel[kindIndex].copy(value = preSelected.value)
                } else {
                    val kind = preSelected.kind
                    viewModel.add(NoteItem(label = kind.label, kind = kind, value = preSelected.value))
                }
            }
            return
        }

        // If the row is missing, the fields are still read but the form is left unchanged, and the
        // loading flag is still set.
        val asset2 = savedState.database.assetDao().loadById(savedContext)
        val fields = savedState.database.assetDao().fieldsFor(savedContext)
        if (asset2 != null) {
            entityState.value = asset2
            nameState.value = asset2.title
            typeState.value = AssetKind.parse(asset2.kind)
            sourceState.value = asset2.serviceId
            tagsState.value = LocaleOps.parseList(asset2.tags).joinToString(", ")
            bundleState.value = asset2.notes
            viewModel.clear()
            for (af in fields) {
                val fieldKind = FieldKind.findByName(af.type)
                // Secret and "pp1:" values go to the protected slot, the rest stay plain
                val item = if (!fieldKind.isSecret() && !af.value.startsWith("pp1:")) {
                    NoteItem(af.uid, af.recordId, af.label, fieldKind, af.value, "", af.meta)
                } else {
                    NoteItem(af.uid, af.recordId, af.label, fieldKind, "", af.value, af.meta)
                }
                viewModel.add(item)
            }
        }
        loadingState.value = true
    }
}

package unnamed

import ai.welneren.data.db.AssetFieldEntity
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An item's field actions (ComposeAvatars.drawAssetField's row): a sealed field's Show opens its
 * value under the vault's key (ScopedAction 1, which says otherKey or failure when it doesn't open) into revealed, which
 * drawAssetField shows (a 2FA secret as its code) until Hide; Copy copies the value (TaskRunner2 2), a sealed one once opened.
 */
class AssetFieldActions(
    private val secret: Boolean, private val shown: String?, private val onTotpGenerate: Function1<*, *>?, private val onFieldUpdate: Function1<*, *>?,
    private val uiState: StateHolder3, private val services: AppServices, private val field: AssetFieldEntity, private val context: Context,
    private val otherKey: String, private val failure: String, private val revealed: MutableState2, private val scope: CoroutineScope,
    private val category: String, private val type: Attachment,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Actions() }
        return kotlin.Unit
    }

    @Composable
    private fun Actions() {
        if (secret && shown == null) {
            AssistChip({ open { revealed.value = it; it } }, { Text(stringResource(ai.welneren.R.string.vault_show)) })
        } else if (secret) {
            AssistChip({ revealed.value = null }, { Text(stringResource(ai.welneren.R.string.vault_hide)) })
        }
        AssistChip({
            if (secret) open { copy(AssetFieldEntity.copy(field, 0, "", it as String, 0, "", 2 or 4 or 32 or 64)); it } else copy(field)
        }, { Text(stringResource(ai.welneren.R.string.vault_copy)) })
    }

    private fun open(handler: ResultHandler) {
        ScopedAction(field, handler, context, otherKey, services, failure, 1.toByte()).perform()
    }

    private fun copy(opened: AssetFieldEntity) {
        TaskRunner2(context, ScopeAdapter.of(scope) as LaunchScope, field.label, opened).invoke()
    }
}

/** Clears the clipboard a minute after a vault value was copied to it (AppUtil.copySensitiveText). */
fun clearLater(scope: CoroutineScope, clipboard: ClipboardManager) {
    scope.launch {
        delay(60_000)
        clipboard.clearPrimaryClip()
    }
}

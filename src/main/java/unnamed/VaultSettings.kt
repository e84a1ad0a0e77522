package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/**
 * The switch of the vault settings' biometric row (ComposeContent): on, it seals the vault's
 * keys behind the device's biometrics (ScopedAction 2, which sets sealed once the prompt is answered); off, it drops
 * the sealed keys.
 */
class QuickAccessContent(
    private val services: AppServices, private val store: SealedAssetStore, private val scope: d61, private val sealed: MutableState2,
    dialog: StateHolder3, private val context: Context, private val title: String,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            AppSwitch(sealed.value == true) { on ->
                if (on) {
                    ScopedAction(context, scope as LaunchScope, store, title, services, sealed).perform()
                } else {
                    store.clear()
                    sealed.value = false
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * The vault's settings (route "assets/settings"): ComposeContent 0, the settings card:
 * with the vault unlocked (the key store holds keys) change password, lock now and, where the
 * device can authenticate, biometric unlock; locked, only the reset. The biometric switch shows whether keys are sealed.
 * Above the card, locked, the vault password sets the vault up or unlocks it (VaultKeys); unlocked, the change-password
 * form whose passwords Change vault password (PerformTask 3) takes. Reset vault's dialog asks for RESET before it erases.
 * Opened while locked with keys sealed behind the biometric, the page asks for it and unlocks with them.
 */
@Composable
fun assetsSettingsScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val scope = ScopeAdapter.of(rememberCoroutineScope()) as d61
    val dialog = viewModel { StateHolder3() }
    val store = remember(context) { SealedAssetStore(context) }
    // Read so that the page is drawn again when the vault is unlocked or locked.
    services.keyVault.changes.value
    val keys = MutableState2(ArrayList(services.assetKeyStore.snapshot().keys))
    val passwordChange = remember { MutableState2(VaultPasswordForm(services)) }
    val sealed = remember(services.keyVault.changes.value) { MutableState2(context.getSharedPreferences("welneren.assets", 0).contains("sealed")) }
    val title = stringResource(ai.welneren.R.string.vault_biometric_title)
    ScreenScaffold(stringResource(ai.welneren.R.string.vault_settings_title), { navigator.back() }) {
        item {
            if ((keys.value as List<*>).isEmpty()) VaultUnlock(services) else VaultPasswordFields(passwordChange.value as VaultPasswordForm)
        }
        item {
            ComposeContent(dialog, services, context, store, keys, passwordChange, scope, title, sealed, 0)
                .apply(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
    if (dialog.state.value != null) VaultResetDialog(services, dialog)
    // Locked with the keys sealed on this device: the unseal (BackupRestoreCoroutine 3, then 4) asks for the
    // biometric and puts the keys it opens back, the newest one sealing new secrets as the password's unlock has it.
    LaunchedEffect(Unit) {
        val envelopes = services.database.assetDao().getAllVaultEnvelopes()
        val onRestored = object : Function0<Any?> { override fun invoke(): Any? = services.keyVault.hold(emptyMap(), envelopes.maxBy { it.updatedAt }.key) }
        BackupRestoreCoroutine(skip = services.keyVault.isUnlocked, vault = store, context = context, scope = scope as CoroutineScope2,
            entities = envelopes, services = services, onRestored = onRestored, title = title, continuation = null)
            .invoke(scope, null)
    }
}

/** The locked vault's password: sets the vault up when it has no key yet, else unlocks it (a wrong password says so). */
@Composable
private fun VaultUnlock(services: AppServices) {
    val scope = rememberCoroutineScope()
    val setUp by produceState(null as Boolean?, services.keyVault.changes.value) { value = VaultKeys.isSetUp(services) }
    val password = remember { mutableStateOf("") }
    val wrong = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val isSetUp = setUp ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!isSetUp) Text(stringResource(ai.welneren.R.string.vault_set_up_hint))
        AccountWidgets.PasswordField(password.value, ef2 { password.value = it as String; wrong.value = false; it },
            stringResource(ai.welneren.R.string.vault_password), "")
        if (wrong.value) Text(stringResource(ai.welneren.R.string.vault_wrong_password))
        val ready = password.value.isNotEmpty() && !busy.value
        PrimaryButton(stringResource(if (isSetUp) ai.welneren.R.string.vault_unlock else ai.welneren.R.string.vault_set_up), {
            if (ready) {
                busy.value = true
                scope.launch {
                    if (isSetUp) wrong.value = !VaultKeys.unlock(services, password.value) else VaultKeys.setUp(services, password.value)
                    password.value = ""
                    busy.value = false
                }
            }
        }, Modifier.fillMaxWidth(), enabled = ready)
    }
}

/** The change-password form: the current and new vault passwords that Change vault password takes, and its outcome. */
@Composable
private fun VaultPasswordFields(form: VaultPasswordForm) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        AccountWidgets.PasswordField(form.current.value, ef2 { form.current.value = it as String; form.outcome.value = null; it },
            stringResource(ai.welneren.R.string.vault_current_password), "")
        AccountWidgets.PasswordField(form.next.value, ef2 { form.next.value = it as String; form.outcome.value = null; it },
            stringResource(ai.welneren.R.string.vault_new_password), "")
        form.outcome.value?.let { Text(stringResource(it)) }
    }
}

/** Reset vault's dialog (StateResetter 0 opens it): Erase vault erases the vault once RESET is typed. */
@Composable
private fun VaultResetDialog(services: AppServices, dialog: StateHolder3) {
    val scope = rememberCoroutineScope()
    val typed = remember { MutableState2("") }
    AlertDialog(
        onDismissRequest = { dialog.state.value = null },
        confirmButton = {
            val confirmed = typed.value == "RESET"
            TextButton({
                if (confirmed) scope.launch {
                    VaultKeys.reset(services)
                    dialog.state.value = null
                }
            }, enabled = confirmed) { Text(stringResource(ai.welneren.R.string.vault_reset_confirm)) }
        },
        dismissButton = { TextButton({ dialog.state.value = null }) { Text(stringResource(ai.welneren.R.string.common_cancel)) } },
        title = { Text(stringResource(ai.welneren.R.string.vault_reset_title)) },
        text = {
            Column {
                Text(stringResource(ai.welneren.R.string.vault_reset_message))
                ProfileScreenLambda(typed, 2.toByte()).apply(LayoutScopeAdapter.of(this), ComposerAdapter.of(currentComposer), 0)
            }
        },
    )
}

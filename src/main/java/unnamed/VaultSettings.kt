package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The switch of the vault settings' biometric row (ComposeContent), written from its caller: on, it seals the vault's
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
 * The vault's settings (route "assets/settings"): ComposeContent 0, the first commit's settings card, which it holds without
 * its caller (written from it): with the vault unlocked (the key store holds keys) change password, lock now and, where the
 * device can authenticate, biometric unlock; locked, only the reset. The biometric switch shows whether keys are sealed.
 */
@Composable
fun assetsSettingsScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val scope = ScopeAdapter.of(rememberCoroutineScope()) as d61
    val dialog = remember { StateHolder3() }
    val store = remember(context) { SealedAssetStore(context) }
    // The key store says nothing when it changes: its keys are read as the page is drawn.
    val keys = MutableState2(ArrayList(services.assetKeyStore.snapshot().keys))
    val passwordChange = remember { MutableState2(null as Any?) }
    val sealed = remember { MutableState2(context.getSharedPreferences("welneren.assets", 0).contains("sealed")) }
    val title = stringResource(ai.welneren.R.string.vault_biometric_title)
    ScreenScaffold(stringResource(ai.welneren.R.string.vault_settings_title), { navigator.back() }) {
        item {
            ComposeContent(dialog, services, context, store, keys, passwordChange, scope, title, sealed, 0)
                .apply(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

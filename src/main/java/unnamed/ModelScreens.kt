package unnamed

import ai.welneren.R
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The "model" route's page: a row per provider (ComposeScreenLambda 14: its name, its model or "not set", in use /
 * key set; it opens "model/"+id) for the provider in use and each provider with a key, then the "more" row
 * (ComposeUtils.MoreModelsRow) with the count of the other providers, built-in and custom, which shows their rows too.
 */
@Composable
fun modelListScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val settings by services.settingsStore.settings.collectAsState()
    var showAll by remember { mutableStateOf(false) }
    val customs = settings.customs.map { it as ai.welneren.data.settings.CustomProvider }
        .map { ProviderCatalog.customProvider(it.id, it.name, it.baseUrl) }
    val (shown, others) = (ProviderCatalog.providers + customs).partition {
        it.id == settings.activeProvider || (settings.providers[it.id] as SettingEntry?)?.hasApiKey == true
    }
    ListScreenScaffold(stringResource(R.string.model_settings_title), onBack = { navigator.back() }) {
        items(if (showAll) shown + others else shown, key = { it.id }) { entry ->
            val composer = currentComposer
            ComposableContent.remember(-1913456200, ComposeScreenLambda(settings, entry, navigator, 14.toByte()), composer)
                .invoke(this, composer, 0)
        }
        if (!showAll && others.isNotEmpty()) {
            item {
                val more = object : Action {
                    override fun execute(): Any? {
                        showAll = true
                        return kotlin.Unit
                    }
                }
                ComposeUtils.MoreModelsRow(others.size, more, ComposerAdapter.of(currentComposer), 0)
            }
        }
        // A provider of the user's own (its name and base URL): the provider page for an id no provider has adds it.
        item {
            ListRow(stringResource(R.string.model_add_custom), showChevron = true, onClick = { navigator.navigateTo("model/custom") })
        }
    }
}

/**
 * The "model/{id}" route's page around SettingsScreen (the page's fields and buttons): the states SettingsScreen
 * reads and writes, for a built-in provider (its model and API key), a custom one (also its name and base URL)
 * or, for an id no provider has, a new custom provider (its name and base URL). Messages go to the
 * app's message host; the page's remove-key and remove-provider flags (SettingsScreen's destructive
 * buttons) clear the stored key, or remove the custom provider and go back.
 */
@Composable
fun modelDetailScreen(id: String) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val host = LocalMessageHost.current
    val settings by services.settingsStore.settings.collectAsState()
    val scope = rememberCoroutineScope()
    val provider = ModelProviders.findProvider(id) ?: settings.customs.map { it as ai.welneren.data.settings.CustomProvider }
        .firstOrNull { it.id == id }?.let { ModelProviders.createCustomProvider(it.id, it.name, it.baseUrl) }
    val adding = provider == null
    val stored = settings.providers[id] as SettingEntry?
    val custom = provider?.isRemovable() ?: true
    val name = remember(id) { jx1.N(provider?.name ?: "") }
    val baseUrl = remember(id) { jx1.N(stored?.baseUrl ?: "") }
    val model = remember(id) { jx1.N(stored?.model ?: "") }
    val key = remember(id) { jx1.N("") }
    val suggestions = remember(id) { jx1.N(provider?.models?.map { (it as ModelInfo).id } ?: emptyList<String>()) }
    val busy = remember { jx1.N(false) }
    val testing = remember { jx1.N(false) }
    val result = remember { jx1.N(null) }
    val warnings = remember { jx1.N(emptyList<String>()) }
    val removeKey = remember { jx1.N(false) }
    val removeProvider = remember { jx1.N(false) }
    val message = remember(scope, host) {
        object : ef2 {
            override fun l(p: Any?): Any? {
                scope.launch { host.show(p as String) }
                return kotlin.Unit
            }
        }
    }
    LaunchedEffect(removeKey.value) {
        if (removeKey.value == true) {
            services.modelService.storeApiKey(id, "", false)
            removeKey.value = false
        }
    }
    LaunchedEffect(removeProvider.value) {
        if (removeProvider.value == true) {
            services.modelService.editPreferences { SwitchLambda(id, services.modelService, 1.toByte()).l(it) }
            withContext(Dispatchers.Main.immediate) { navigator.back() }
        }
    }
    val urlValid = (baseUrl.value as String).trim().toHttpUrlOrNull() != null
    val enabled = if (custom) urlValid else (key.value as String).isNotBlank() || stored?.hasApiKey == true
    ListScreenScaffold(provider?.displayName(LocaleProvider.current()) ?: stringResource(R.string.model_add_custom), onBack = { navigator.back() }) {
        item {
            val composer = currentComposer
            val page = SettingsScreen(custom, name, provider, stored, model, key, adding, provider, settings, id,
                ScopeAdapter.of(scope) as d61, services, message, baseUrl, urlValid, suggestions, navigator, enabled, busy, testing,
                result, warnings, removeKey, removeProvider)
            ComposableContent.remember(-1913456201, page, composer).invoke(this, composer, 0)
        }
    }
}

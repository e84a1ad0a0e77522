package unnamed

import ai.welneren.R
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/**
 * The "model" route's page, written from its pieces (the first commit holds them, not the page): a row per
 * provider (ComposeScreenLambda 14: its name, its model or "not set", in use / key set; it opens "model/"+id)
 * for the provider in use and each provider with a key, then the "more" row (ComposeUtils.MoreModelsRow) with
 * the count of the other providers, built-in and custom, which shows their rows too.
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
    }
}

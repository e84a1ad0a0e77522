package unnamed

import ai.welneren.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The provider page's (SettingsScreen) model and API key fields, and the line that says how the provider stands.
 */
object EntryViews {
    /**
     * The model field with the models on offer below it (a press picks one) and the API key field,
     * which says so when a key is stored already (left blank, that key stays).
     */
    @JvmStatic
    @Composable
    fun entryEditor(provider: RemoteConfigEntry, keyStored: Boolean, model: String, onModelChange: ef2, key: String, onKeyChange: ef2,
                    options: List<*>, modifier: Modifier?) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AppTextField(model, { onModelChange.l(it) }, stringResource(R.string.model_label), provider.defaultModel)
            for (option in options) {
                AppTextButton(option as String, { onModelChange.l(option) }, secondary = option != model)
            }
            AppTextField(key, { onKeyChange.l(it) }, stringResource(R.string.vault_field_api_key),
                if (keyStored) stringResource(R.string.model_enabled) else null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
        }
    }

    /** In use, enabled (a key is stored) or not set up, with the model a stored key serves. */
    @JvmStatic
    fun entrySummary(settings: Settings2, provider: RemoteConfigEntry, composer: androidx.compose.runtime.Composer): String {
        val entry = settings.providers[provider.id] as SettingEntry?
        val state = vx1.a0(when {
            provider.id == settings.activeProvider -> R.string.model_in_use
            entry?.hasApiKey == true -> R.string.model_enabled
            else -> R.string.model_not_set
        }, composer)
        if (entry == null || !entry.hasApiKey) return state
        return state + " · " + entry.model.ifBlank { vx1.a0(R.string.model_unnamed, composer) }
    }
}

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.launch

/** The settings appearance picker's select (kind 3): stores the chosen ThemeChoice's key in the settings. */
class ScopedCallback(private val scope: LaunchScope, private val services: AppServices, private val kind: Byte) : UnaryFunction {
    override fun invoke(p: Any?): Any? {
        val choice = p as ThemeChoice
        scope.launch {
            services.settingsStore.editPreferences { prefs: MutablePreferences -> prefs[SettingsKeys.APPEARANCE] = choice.key }
        }
        return kotlin.Unit
    }
}

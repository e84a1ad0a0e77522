package unnamed

import ai.welneren.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.launch

/**
 * The "push" route's page, which AppNavGraphRoutes registers: a switch each for the settings' push_briefing and
 * proactive_care values (Settings2.pushBriefing, proactiveCare: the daily briefing HealthService pushes to the inbox,
 * and the care reminders). The settings page's Notifications row opens it.
 */
@Composable
fun pushScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val settings = services.settingsRepository.settings.collectAsState().value
    val store = { key: Preferences.Key<Boolean>, on: Boolean -> scope.launch { services.settingsRepository.editPreferences { it[key] = on } }; kotlin.Unit }
    ListScreenScaffold(stringResource(R.string.push_title), onBack = navigator::back) {
        item {
            SwitchRow(stringResource(R.string.home_briefing_title), stringResource(R.string.push_briefing_summary), settings.pushBriefing) {
                store(SettingsKeys.PUSH_BRIEFING, it)
            }
        }
        item {
            SwitchRow(stringResource(R.string.push_care_title), stringResource(R.string.push_care_summary), settings.proactiveCare) {
                store(SettingsKeys.PROACTIVE_CARE, it)
            }
        }
    }
}

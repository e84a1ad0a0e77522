package unnamed

import ai.welneren.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The "explore" tab's page, which the bottom bar's tab (NavBarContents) and NavigationAction 23 open. It lists
 * the app's own pages, titled as each page titles itself, and a row opens that page's route.
 */
@Composable
fun exploreScreen() {
    val navigator = LocalNavigator.current
    val pages = listOf(
        stringResource(R.string.finance_title) to "finance",
        stringResource(R.string.repay_plans) to "repayments",
        stringResource(R.string.reminder_settings_title) to "reminders",
        stringResource(R.string.count_notes) to "notes",
        stringResource(R.string.mood_title) to "mood",
        stringResource(R.string.health_settings_title) to "health",
        stringResource(R.string.count_meals) to "diet",
        stringResource(R.string.vault_section_people) to "people",
        stringResource(R.string.documents_title) to "vault",
        stringResource(R.string.memory_title) to "memories",
        stringResource(R.string.sources_title) to "data-sources",
        stringResource(R.string.connectors_title) to "connectors",
    )
    ListScreenScaffold(stringResource(R.string.tab_explore)) {
        for ((title, route) in pages) {
            item { ListRow(title, showChevron = true, onClick = { navigator.navigateTo(route) }) }
        }
    }
}

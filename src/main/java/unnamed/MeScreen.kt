package unnamed

import ai.welneren.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

/**
 * The "me" tab's page: one row per page the rows' navigation opens (NavigationAction kinds 0 account, 20 profile,
 * 26 persona, 5 model, 28 memories, 27 settings), in the plainest list: Edit profile opens the user's own details
 * (profile), the assistant's profile the persona page. Below them the Health Connect row (SettingsContent 14, which
 * opens the data sources page), the health row (SettingsContent 15, the health page), the goals row (SettingsContent 6: its
 * summary is the new goal page's title, and it opens that page), the documents row (the documents section's SettingsAction 11,
 * the vault: the documents by owner), and the vault settings' section (SettingsContent 1, its row opens assets/settings).
 * Above the documents row, the user's own documents as the profile page (ScreenCallback 26) shows them ("doc-cards",
 * LifecycleSpecs.docCards).
 */
@Composable
fun meScreen() {
    val navigator = LocalNavigator.current
    val rows = listOf(
        stringResource(R.string.account_title) to 0,
        stringResource(R.string.profile_edit_title) to 20,
        stringResource(R.string.model_settings_title) to 5,
        stringResource(R.string.memory_title) to 28,
        stringResource(R.string.settings_assistant) to 27,
        stringResource(R.string.persona_title) to 26,
    )
    ListScreenScaffold(stringResource(R.string.tab_me)) {
        for ((title, kind) in rows) {
            item { ListRow(title, showChevron = true, onClick = { NavigationAction(navigator, kind.toByte()).execute() }) }
        }
        item { ComposableContent.remember(-1590349200, SettingsContent(navigator, 14), currentComposer).invoke(this, currentComposer, 0) }
        item { ComposableContent.remember(-1590349199, SettingsContent(navigator, 15), currentComposer).invoke(this, currentComposer, 0) }
        item { ComposableContent.remember(-1590349198, SettingsContent(navigator, 6), currentComposer).invoke(this, currentComposer, 0) }
        ListScope.addItem(this, "doc-cards", LifecycleSpecs.docCards, 2)
        item { ListRow(stringResource(R.string.documents_title), showChevron = true, onClick = { SettingsAction(navigator, 11).invoke() }) }
        item { ComposableContent.remember(-1590349197, SettingsContent(navigator, 1), currentComposer).invoke(this, currentComposer, 0) }
    }
}

package ai.welneren

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccessLevel

/** The settings pages from the start (Me, then Assistant or AI models), composed from their bodies. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsScreensTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun languagePickedOnTheSettingsPageIsKeptForTheNextStart() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Language")
            compose.tap("Chinese")
            compose.waitUntil(30_000) { compose.waitForIdle(); app.activity.application.getSharedPreferences("app_locale", 0).getString("tag", null) != null }
            assertEquals("zh", app.activity.application.getSharedPreferences("app_locale", 0).getString("tag", null))
        }
    }

    /** The assistant's storage access chosen on its page (Me, Assistant, Permissions) is kept in its profile. */
    @Test
    fun storageAccessChosenOnItsPageIsKept() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Permissions")
            compose.tap(app.activity.getString(R.string.access_write))
            compose.waitUntil(30_000) { runBlocking { app.services.assistantProfile.state.first().access } == AccessLevel.WRITE }
        }
    }

    /** A tool's choice on the same page (the tool's row, ContentLambda 17): Never on the first tool, Search notes, is kept. */
    @Test
    fun toolChoiceOnThePermissionsPageIsKept() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Permissions")
            compose.tap(app.activity.getString(R.string.permission_auto))
            compose.tap(app.activity.getString(R.string.permission_deny))
            compose.waitUntil(30_000) { app.services.settingsRepository.settings.value.policies["search_notes"] == "DENY" }
        }
    }

    /** The assistant's name edited on its profile page (Me, Assistant profile, Save) is the name the chat greets with. */
    @Test
    fun assistantNameEditedOnTheProfilePageGreetsInTheChat() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Assistant profile")
            compose.waitUntil(30_000) { compose.onAllNodes(hasTestTag("profile-name")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("profile-name").performTextReplacement("Nova")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasTestTag("profile-name")).fetchSemanticsNodes().isEmpty() } // back on Me
            compose.onAllNodes(hasClickAction() and hasContentDescription("Assistant")).onFirst()
                .performSemanticsAction(SemanticsActions.OnClick) // the bottom bar's chat
            val greeting = app.activity.getString(R.string.chat_greeting, "Nova")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(greeting)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun providerWithAKeyIsListedWithItsModel() {
        startApp().use { app ->
            runBlocking { app.services.modelService.setProviderModel("deepseek", "deepseek-v4-pro", "sk-test") }
            compose.tap("Me")
            compose.tap("AI models")
            // The provider's row, once the page has read the stored settings.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("DeepSeek") and hasText("deepseek-v4-pro", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText("DeepSeek") and hasText("deepseek-v4-pro", substring = true)).onFirst().assertExists()
        }
    }
}

package ai.welneren

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.StubServer
import unnamed.ModelService
import unnamed.ProviderConnection
import unnamed.ProviderErrorType
import unnamed.ProviderException
import unnamed.SettingsKeys
import unnamed.ToolProvider
import unnamed.WebSearchTool
import unnamed.u04

/** The assistant's web search asks the search endpoint of the provider in use (the stand-in on loopback) and lists what it found. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** From the start: Zhipu (a provider that searches by its /web_search) answering from the stand-in, the model's search call shows its results. */
    @Test
    fun theChatsSearchCallListsTheResults() {
        startApp().use { app ->
            runBlocking {
                app.services.modelService.setProviderModel("zhipu", "stub-model", "test-key")
                app.services.modelService.editPreferences {
                    it[ModelService.providerKey("zhipu", "base")] = app.stubs.baseUrl()
                    it[SettingsKeys.CURRENT_PROVIDER] = "zhipu"; it[SettingsKeys.AI_CONSENT] = true
                }
            }
            compose.tap("Assistant")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } // the chat has opened
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("web_search weather")
            compose.onAllNodes(hasClickAction()).onLast().performClick() // the send button, after the text
            val end = System.currentTimeMillis() + 30_000
            val found = hasText("Done: 1. About web_search weather（stub.example 2026-01-01）", substring = true)
            while (compose.onAllNodes(found).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                compose.waitForIdle()
            }
            assertTrue(compose.onAllNodes(found).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /** No results is a SERVER error; a provider that can't search refuses before any request. */
    @Test
    fun emptyOrUnsupportedSearchFails() = runBlocking {
        val stubs = StubServer.start(0)
        try {
            val provider = ProviderConnection(stubs.baseUrl(), "test-key", "stub-model", "Stub", "custom")
            for ((type, expected) in listOf(ToolProvider.ZHIPU_SEARCH to ProviderErrorType.SERVER, ToolProvider.NONE to ProviderErrorType.BAD_REQUEST)) {
                try {
                    WebSearchTool(u04()).searchWeb(type, provider, "")
                    fail("no error for $type")
                } catch (e: ProviderException) {
                    assertEquals(expected, e.errorType)
                }
            }
        } finally {
            stubs.stop()
        }
    }
}

package ai.welneren

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import unnamed.ProviderConnection
import unnamed.ProviderErrorType
import unnamed.ProviderException
import unnamed.ToolProvider
import unnamed.WebSearchTool
import unnamed.u04

/** The assistant's web search asks the provider's search endpoint (the stand-in on loopback) and lists what it found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSearchTest {
    private lateinit var stubs: StubServer

    @Before
    fun start() {
        stubs = StubServer.start(0)
    }

    @After
    fun stop() {
        stubs.stop()
    }

    private fun provider() = ProviderConnection(stubs.baseUrl(), "test-key", "stub-model", "Stub", "custom")

    @Test
    fun searchListsTheResults() = runBlocking {
        val text = WebSearchTool(u04()).searchWeb(ToolProvider.ZHIPU_SEARCH, provider(), "weather")
        assertEquals("1. About weather（stub.example 2026-01-01）\nResults for weather\nhttps://stub.example/7", text)
    }

    /** No results is a SERVER error; a provider that can't search refuses before any request. */
    @Test
    fun emptyOrUnsupportedSearchFails() = runBlocking {
        for ((type, expected) in listOf(ToolProvider.ZHIPU_SEARCH to ProviderErrorType.SERVER, ToolProvider.NONE to ProviderErrorType.BAD_REQUEST)) {
            try {
                WebSearchTool(u04()).searchWeb(type, provider(), "")
                fail("no error for $type")
            } catch (e: ProviderException) {
                assertEquals(expected, e.errorType)
            }
        }
    }
}

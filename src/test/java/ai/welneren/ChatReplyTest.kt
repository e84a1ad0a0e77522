package ai.welneren

import ai.welneren.llm.ChatMessage
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import unnamed.ApiClient
import unnamed.ProviderConnection
import unnamed.sendLoggedCompletion

/** The chat's request layer sends a user's message to a custom provider (the stand-in model on loopback). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatReplyTest {
    private lateinit var stubs: StubServer

    @Before
    fun start() {
        stubs = StubServer.start(0)
    }

    @After
    fun stop() {
        stubs.stop()
    }

    @Test
    fun userMessageGetsTheModelsReply() = runBlocking {
        val provider = ProviderConnection(stubs.baseUrl(), "test-key", "stub-model", "Stub", "custom")
        val reply = sendLoggedCompletion(provider, "custom", listOf(ChatMessage.newUserMessage("hello")), emptyList(), null, ApiClient())
        assertEquals("assistant", reply.role)
        assertEquals("Stub reply: hello", reply.contentText())
    }
}

package ai.welneren

import ai.welneren.llm.ChatMessage
import ai.welneren.llm.FunctionSpec
import ai.welneren.llm.ToolCall
import ai.welneren.llm.ToolSpec
import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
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

    private fun provider() = ProviderConnection(stubs.baseUrl(), "test-key", "stub-model", "Stub", "custom")

    @Test
    fun userMessageGetsTheModelsReply() = runBlocking {
        val reply = sendLoggedCompletion(provider(), "custom", listOf(ChatMessage.newUserMessage("hello")), emptyList(), null, ApiClient())
        assertEquals("assistant", reply.role)
        assertEquals("Stub reply: hello", reply.contentText())
    }

    /** Offered a tool, the model answers with a call of it, which the app reads with its arguments. */
    @Test
    fun offeredToolComesBackAsACall() = runBlocking {
        val parameters = Json.parseToJsonElement(
            """{"type":"object","properties":{"amount":{"type":"number"}},"required":["amount"]}""").jsonObject
        val tools = listOf(ToolSpec(FunctionSpec("add_expense", "Records an expense", parameters)))
        val reply = sendLoggedCompletion(provider(), "custom", listOf(ChatMessage.newUserMessage("coffee")), tools, null, ApiClient())
        val call = reply.toolCalls.single() as ToolCall
        assertEquals("add_expense", call.function.name)
        assertEquals("""{"amount":1}""", call.function.arguments)
    }
}

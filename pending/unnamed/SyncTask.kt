/*
 * Bundles three suspend jobs behind one function value. Each constructor sets the mode byte and
 * fills only that mode's lateinit fields, and invoke dispatches on the byte. Mode 0 streams a chat
 * completion, passes each parsed event to the flow collector and ends with a StreamDone. Mode 1
 * writes edited settings to the config repository and settings store, then shows a message and
 * navigates back. Mode 2 copies stored entries into the settings store, reloads state and launches
 * an AccountTask.
 */
package unnamed

import ai.welneren.llm.ChatMessage
import ai.welneren.llm.FunctionCall
import ai.welneren.llm.ToolCall
import androidx.compose.runtime.MutableState
import java.io.IOException
import java.util.TreeMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class SyncTask : suspend (Any?) -> Any? {
    /**
     * Only the constructor sets this. Reading a lateinit field that belongs to another mode throws
     * UninitializedPropertyAccessException.
     */
    private val mode: Byte

    // mode 0: streamed chat completion
    private lateinit var builder: ChatRequestBuilder
    private lateinit var messages: List<*>
    private lateinit var extras: ArrayList<*>

    // modes 1 and 2
    private lateinit var services: AppServices
    private lateinit var navigator: ChatNavigator

    // mode 1: saving the entered values
    private lateinit var placeholder: String
    private lateinit var settings: Settings2
    private lateinit var secondPlaceholder: String
    private lateinit var callback: Callback
    private lateinit var firstState: MutableState<String>
    private lateinit var secondState: MutableState<String>
    private lateinit var thirdState: MutableState<String>
    private lateinit var countState: MutableState<Int>

    // mode 2: restoring stored entries
    private lateinit var firstTarget: MutableState<*>
    private lateinit var secondTarget: MutableState<*>
    private lateinit var scope: CoroutineScope
    private lateinit var firstText: String
    private lateinit var secondText: String
    private lateinit var accountState: MutableState<*>

    constructor(c: ChatRequestBuilder, messages: List<*>, flows: ArrayList<*>) {
        mode = 0
        builder = c
        this.messages = messages
        extras = flows
    }

    constructor(sp: AppServices, rt: MutableState<*>, rt1: MutableState<*>, scope: CoroutineScope, s: String, s1: String, rt2: MutableState<*>, pw: ChatNavigator) {
        mode = 2
        services = sp
        firstTarget = rt
        secondTarget = rt1
        this.scope = scope
        firstText = s
        secondText = s1
        accountState = rt2
        navigator = pw
    }

    constructor(sp: AppServices, s: String, u: Settings2, s1: String, ef: Callback, pw: ChatNavigator, rt: MutableState<String>, rt1: MutableState<String>, rt2: MutableState<String>, rt4: MutableState<Int>) {
        mode = 1
        services = sp
        placeholder = s
        settings = u
        secondPlaceholder = s1
        callback = ef
        navigator = pw
        firstState = rt
        secondState = rt1
        thirdState = rt2
        countState = rt4
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (mode) {
            // Only mode 0 uses p1, and the cast checks just the FlowCollector type. Any byte other
            // than 0 or 1 falls through to runSave.
            0.toByte() -> runChatStream(p1 as FlowCollector<Any?>)
            1.toByte() -> runViewModel()
            else -> runSave()
        }
        return Unit
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun runChatStream(collector: FlowCollector<Any?>) {
        val (call, config) = builder.streamChatCompletion(messages, extras, true)
        // The cleanup fires when the job is cancelling or completes, and at once if it is already
        // cancelling. This releases the call even when the coroutine is cancelled mid-stream.
        val handle = coroutineContext.job.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = CallCleanup(call, 26)
        )
        val response = try {
            awaitResponse(call, config.name)
        } catch (e: Throwable) {
            // Drops the cleanup before rethrowing, so a failed wait does not also trigger it.
            handle.dispose()
            throw e
        }
        ChatRequestBuilder.checkResponse(response, requestSummary(messages), config.name)
        val accumulator = StreamAccumulator(4)
        response.use {
            // body!! throws NullPointerException if the response has no body. use closes the
            // response when reading ends or throws.
            val source = response.body!!.openSource()
            try {
                // read line by line until the accumulator reports the end of the stream
                while (!accumulator.done) {
                    // Checked before every line, so cancellation stops the loop even while lines
                    // keep arriving.
                    coroutineContext.ensureActive()
                    // A null line means end of input and ends the loop even if the accumulator is
                    // not done.
                    val line = source.readLine() ?: break
                    for (event in accumulator.parseLine(line)) {
                        collector.emit(event)
                    }
                }
            } catch (e: IOException) {
                // If the IOException came with cancellation, this rethrows as cancellation. Only
                // other failures become a NETWORK ProviderException.
                coroutineContext.ensureActive()
                throw ProviderException(ErrorKind.NETWORK, e.message ?: "stream broken", e, config.name)
            }
        }
        handle.dispose()

        // The TreeMap keeps tool-call deltas in index order, and entries with an empty name are
        // dropped. Example: index 2 with an empty id and blank arguments becomes
        // ToolCall("call_2", FunctionCall(name, "{}")).
        @Suppress("UNCHECKED_CAST")
        val toolCalls = (accumulator.entries as TreeMap<Int, ToolCallDelta>).entries
            .filter { it.value.name.length > 0 }
            .map { (key, value) ->
                var id = value.id
                if (id.length == 0) {
                    id = "call_$key"
                }
                var arguments = value.arguments.toString()
                if (arguments.isBlank()) {
                    arguments = "{}"
                }
                ToolCall(id, FunctionCall(value.name, arguments))
            }
        // Combines the text buffer, the tool calls and the second buffer into one message, emitted
        // last inside StreamDone.
        val message = ChatMessage.fromParts(
            (accumulator.textBuffer as StringBuilder).toString(),
            toolCalls,
            (accumulator.secondBuffer as StringBuilder).toString()
        )
        collector.emit(StreamDone(message, accumulator.result as String))
    }

    /**
     * Fields still equal to their placeholder are replaced by the settings defaults. For example,
     * if firstState holds the placeholder text, defaultPrimary is saved. The count and the
     * constant 2 are passed unchanged.
     */
    private suspend fun runViewModel() {
        val defaultPrimary = settings.defaultPrimary
        val store = services.settingsStore

        val firstValue = firstState.value
        val secondValue = secondState.value
        val thirdValue = thirdState.value
        services.configRepository.save(
            ConfigEntry(
                if (firstValue == placeholder) defaultPrimary else firstValue,
                secondValue,
                if (thirdValue == secondPlaceholder) settings.defaultSecondary else thirdValue,
                countState.value,
                2
            )
        )

        // The state is read again after the save has suspended, with the placeholder again swapped
        // for defaultPrimary.
        val primary = firstState.value
        store.setPrimary(if (primary != placeholder) primary else defaultPrimary)
        store.setSecondary(secondState.value)

        // Runs only after both store writes return.
        callback.show(StringResources.get(2131689963))
        navigator.navigateBack()
    }

    private suspend fun runSave() {
        // The catch covers both the read and setEntries, so a failure while storing entries that
        // were read successfully is ignored too.
        try {
            val store = services.settingsStore
            val entries = services.database.entryDao().getAll()
            store.setEntries(entries)
        } catch (e: Throwable) {
            // a failed restore is ignored unless the job was cancelled; otherwise the state is reloaded
            coroutineContext.ensureActive()
        }
        reloadState(services, firstTarget, secondTarget)
        // launch returns at once, so runSave finishes before AccountTask does.
        scope.launch(block = AccountTask(services, firstText, secondText, accountState, "account", navigator, null, null))
    }
}

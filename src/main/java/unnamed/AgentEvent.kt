package unnamed

/** What a reply in progress reports to the chat screen (ChatEventProcessor shows each). */
sealed interface AgentEvent

/** A reply started after the user's message [messageId] was stored. */
class AgentStarted(val messageId: Long) : AgentEvent

/** The model streamed more reply text. */
class TextDelta(val text: String) : AgentEvent

/** The model is reasoning before it answers. */
object AgentThinking : AgentEvent

/** A reply continues after the user decided on the tool calls that waited. */
object AgentResumed : AgentEvent

/** The model called the tool [name] with [arguments] (JSON); [title] says what it does. */
class ToolCall(val name: String, val arguments: String, val title: String) : AgentEvent

/** The tool [name] ended with [status] ("auto", "failed", "approved", "rejected"). */
class ToolFinished(val name: String, val status: String) : AgentEvent

/** The reply stopped to wait for the user's decision on the tool calls stored as [pendingIds]. */
class AgentStopped(val pendingIds: List<Long>) : AgentEvent

/** The reply failed with [message]. */
class AgentError(val message: String) : AgentEvent

/** The reply is complete. */
object AgentDone : AgentEvent

typealias ToolStatusEvent = ToolFinished
typealias PendingToolsEvent = AgentStopped
typealias MessageInserted = AgentStarted

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * ConfigLoadCoroutine's names for the open conversation's messages, ConversationMessagesFlow's messagesFor: kotlinc compiles
 * its flatMapLatest into kotlinx's transformLatest flow (ChannelFlowTransformLatest, which ConfigLoadCoroutine builds as
 * ForwardingSession) over the lambda's class (HealthRecordCoroutine), so these join messagesFor itself.
 */

/** kotlinx's channel overflow policy under the name the files write. */
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow

/** messagesFor's lambda under its compiled name: the view model whose repository it reads. */
class HealthRecordCoroutine(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val host: ChatViewModel)

/** The messages of flow's latest conversation id (messagesFor), on context, through a channel of capacity. */
fun ForwardingSession(transform: HealthRecordCoroutine, flow: Flow<Long?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
    transform.host.messagesFor(flow).buffer(capacity, onBufferOverflow).flowOn(context)

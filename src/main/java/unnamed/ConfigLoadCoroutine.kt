package unnamed

/**
 * Suspend block bound to a [ChatViewModel]; [variant] 0 collects the latest conversation,
 * any other value collects the network monitor, which never completes.
 */
class ConfigLoadCoroutine(
    private val host: ChatViewModel,
    private val variant: Byte
) {

    suspend fun run() {
        if (variant.toInt() == 0) {
            val conversationId = host.conversationId
            val transform = HealthRecordCoroutine(null, host)
            // The conversation flow is built from host.conversationId with transform applied to
            // each conversation.
            val flow = ForwardingSession(transform, conversationId, MainDispatcherKey.INSTANCE, -2, BufferOverflow.SUSPEND)
            val processor = ChatEventProcessor(host, 0)
            // Suspends until the conversation flow completes; processor mode 0 handles each value.
            flow.collect(processor)
        } else {
            val networkMonitor = host.networkMonitor
            val processor = ChatEventProcessor(host, 1)
            // Because the monitor never completes, this call holds the coroutine until it is
            // cancelled.
            networkMonitor.collect(processor)
        }
    }
}

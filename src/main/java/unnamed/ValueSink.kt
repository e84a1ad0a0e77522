package unnamed

/** A flow collector written as a suspend function of each value (ChatEventProcessor): emit runs it. */
interface ValueSink : ChatState {
    suspend operator fun invoke(value: Any?): Any?

    override suspend fun emit(value: Any?) {
        invoke(value)
    }
}

package unnamed

class ValueEmitCoroutine(
    private val repository: CoroutineCallbacks,
    private val source: ValueSource,
    private val variant: Byte
) {

    // Both variants push the mapped value of the source to the listener.
    suspend fun run() {
        val listener = repository.listener
        // The source value is read once, so later changes are not pushed by this run.
        val value = source.value
        val mapped = ValueMapper.DEFAULT.map(value)
        val boxed = mapped
        listener.update(boxed)
    }
}

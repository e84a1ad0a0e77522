package unnamed

class PageResolver(
    val keyPrefix: String,
    val keySuffix: String,
    val details: k33,
    val attributes: ToolAttributes,
    val valueName: String,
    val retriever: (k33) -> Any?,
    val retrievalWriter: (suspend (k33) -> Any?)?,
    val resolver: suspend (k33, ResultHolder) -> Any?,
) {
    /**
     * keyName is the prefix alone. keySuffix is not part of it.
     */
    val keyName: String = keyPrefix

    fun lookup(request: k33): String? = retriever.invoke(request) as String?

    suspend fun resolveValue(request: k33): String? {
        // A non-null result from the suspend writer wins. Without a writer, or on null, the plain
        // retriever answers.
        val resolved = retrievalWriter?.invoke(request) as String?
        if (resolved != null) return resolved
        return retriever.invoke(request) as String?
    }

    fun buildKey(): String = ToolResourceMap.resolveLabel(keyPrefix, valueName)
}

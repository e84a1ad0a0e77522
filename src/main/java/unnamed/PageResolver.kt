package unnamed

import kotlinx.serialization.json.JsonObject

class PageResolver(
    val keyPrefix: String,
    val keySuffix: String,
    val details: JsonObject,
    val attributes: ToolAttributes,
    val valueName: String,
    val retriever: (JsonObject) -> Any?,
    val retrievalWriter: (suspend (JsonObject) -> Any?)?,
    val resolver: suspend (JsonObject, ResultHolder) -> Any?,
) {
    /**
     * keyName is the prefix alone. keySuffix is not part of it.
     */
    @JvmField val keyName: String = keyPrefix

    fun lookup(request: JsonObject): String? = retriever.invoke(request) as String?

    suspend fun resolveValue(request: JsonObject): String? {
        // A non-null result from the suspend writer wins. Without a writer, or on null, the plain
        // retriever answers.
        val resolved = retrievalWriter?.invoke(request) as String?
        if (resolved != null) return resolved
        return retriever.invoke(request) as String?
    }

    fun buildKey(): String = ToolResourceMap.resolveLabel(keyPrefix, valueName)

    /** The tool's label (buildKey), as the permissions list shows it. */
    fun displayName(): String = buildKey()

    /** The tool's attributes under the name the permissions list reads them (its default mode: ComposeSupport.defaultModeFor). */
    @JvmField val scope: ToolAttributes = attributes
}

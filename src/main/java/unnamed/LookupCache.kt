package unnamed

// The lookup cache's pieces (ConnectorStore kind 29, ConnectorStore.lookup): a query's text within a scope, the
// source that answers it, and the clock the cached answers age by.

class LookupQuery(val text: String, val scope: String)

/** What answers a lookup the cache doesn't hold. */
fun interface LookupSource {
    suspend fun lookup(query: LookupQuery): List<*>
}

fun interface NowProvider {
    /** Milliseconds since the epoch. */
    fun now(): Long
}

class SystemNowProvider : NowProvider {
    override fun now(): Long = System.currentTimeMillis()

    companion object {
        @JvmField val INSTANCE = SystemNowProvider()
    }
}

/** A scope's cache key: its SHA-256 in hex. */
object KeyHasher {
    fun hash(scope: String): String = HashUtils2.sha256Hex(scope)
}

/** A query's text as the cache keys it: lower case, runs of white space as one space. */
object QueryNormalizer {
    fun normalize(text: String): String = text.trim().lowercase().replace(Regex("\\s+"), " ")
}

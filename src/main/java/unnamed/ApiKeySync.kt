package unnamed

import kotlinx.serialization.json.JsonPrimitive

/*
 * What SyncEngine2 reads a key's value, flag and last synced hash from, where it keeps the hash, and how it reads
 * and sets the circle's copy. SyncManager.syncApiKeys builds it over the model service's API keys and the
 * personal engine's secret-store records (SyncSchema.keyFor: "providerKeys", or "secrets" for ark_plan; field apiKey).
 */

fun interface CacheMap {
    fun get(key: String): Any?
}

fun interface CacheWriter {
    fun write(key: String, value: String)
}

fun interface KeyFetcher {
    suspend fun fetch(key: String): Any?
}

fun interface KeyUpdater {
    suspend fun apply(key: String, value: String)
}

/** The circle's copy of provider [tag]'s API key (null: the circle holds none), as the personal engine keeps it. */
fun SyncEngine.circleApiKey(tag: String): String? = getApiKey(tag)

/** Sets the circle's copy of provider [tag]'s API key: applied here and queued for the circle, as a local edit is. */
fun SyncEngine.putApiKey(tag: String, value: String) {
    ensureClock()
    val (entity, uid) = SyncSchema.keyFor(tag).let { it.first as String to it.second as String }
    val op = SyncOps.buildOpWithDefaults(store, entity, uid, mapOf("apiKey" to JsonPrimitive(value)),
        object : Action { override fun invoke(): Any = clock.next() }, deviceId) ?: return
    enqueueOp(op)
    saveHlc()
}

/*
 * Pushes each key's local value to the remote side when it changed, recording its hash in the
 * cache so unchanged values skip the fetch next time. A present but blank local value is skipped;
 * a missing one whose flag is set is cleared remotely once, then marked tomb.
 */
package unnamed

import java.util.concurrent.CancellationException

/** The providers' API keys out to this device's own circle when its sync key switch is on (SyncManager.syncApiKeys). */
class SyncEngine2(
    val keys: ArrayList<String>,
    val store: CacheMap,
    val flags: CacheMap,
    val cache: CacheMap,
    val getCache: CacheWriter,
    val fetcher: KeyFetcher,
    val updater: KeyUpdater,
) {
    suspend fun sync() {
        for (key in keys) {
            val local = (store.get(key) as String?)?.takeUnless { it.isBlank() }
            if (local != null) {
                val hash = HashUtils2.sha256Hex(local)
                if (hash == cache.get(key)) continue
                // A failed or null fetch leaves the cache untouched, so this key is retried on the
                // next run.
                val remote = resolve(key) ?: continue
                if (local != remote) {
                    updater.apply(key, local)
                }
                getCache.write(key, hash)
            } else if (store.get(key) == null && flags.get(key) as Boolean && cache.get(key) != "tomb") {
                // "tomb" marks a key whose value has been cleared remotely
                if (cache.get(key) == null) {
                    // A key with no cache entry is marked tomb without clearing the remote value.
                    getCache.write(key, "tomb")
                    continue
                }
                val remote = resolve(key) ?: continue
                if (remote.isNotEmpty()) {
                    updater.apply(key, "")
                }
                getCache.write(key, "tomb")
            }
        }
    }

    suspend fun resolve(key: String): String? = try {
        fetcher.fetch(key) as String?
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it still stops the coroutine; other failures become null.
        throw e
    } catch (e: Exception) {
        null
    }
}

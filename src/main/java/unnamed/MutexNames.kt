package unnamed

import kotlinx.coroutines.sync.Mutex

/** Mutex.lock under the name the files use. */
suspend fun Mutex.acquire() = lock(null)

/** Mutex.unlock under the name the files use. */
fun Mutex.release(owner: Any?) = unlock(owner)

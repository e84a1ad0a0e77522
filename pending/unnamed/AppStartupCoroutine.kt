/*
 * Runs three startup steps on the owner. Each step holds the owner's lock for its whole body and
 * releases it in finally, even when the step throws, so verification, initialization and key
 * clearing never overlap.
 */
package unnamed

class AppStartupCoroutine(
    private val owner: AppCoordinator,
) {
    suspend fun checkApiKey(): Boolean {
        val mutex = owner.lock
        mutex.lock()
        try {
            val result = owner.verify(null)
            return result as Boolean
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun initialize(): Unit? {
        val mutex = owner.lock
        mutex.lock()
        try {
            owner.cache.reset()
            AppServices.attach(owner.app)
            owner.mainTask.execute()
            // Returns null when there is no extension or the extension has no task.
            return owner.extension?.task?.execute()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun clearKey() {
        val mutex = owner.lock
        mutex.lock()
        try {
            owner.current()?.let {
                owner.clear()
            }
        } finally {
            mutex.unlock(null)
        }
    }
}

/*
 * Applies a suspend transform to a shared value under a mutex, persisting and storing the result
 * only while initialization is still in progress.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataInitializer(private val mutex: Mutex, private val initState: SuspendContinuation5, private val value: ScopedComposable, private val validator: DataWriter) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        mutex.lock()
        return try {
            if (initState.initialized) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newValue = transform(value.value)
            if (newValue != value.value) {
                // Writing first means a failing write leaves the stored value untouched; an equal
                // result skips both steps.
                validator.writeData(newValue, false)
                value.value = newValue
            }
            value.value
        } finally {
            mutex.unlock(null)
        }
    }
}

package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A screen's remembered runner (g42.rememberScope): runs one task at a time in the screen's scope,
 * busy while it runs; a task's failure goes to [onError].
 */
class TaskHandle(private val scope: d61, private val onError: ef2) {
    private val busy = mutableStateOf(false)

    fun isBusy(): Boolean = busy.value

    /** Starts [task] (a suspend block on the scope) unless one is running. */
    fun launch(task: kotlin.Function2<*, *, *>) {
        if (busy.value) {
            return
        }
        busy.value = true
        @Suppress("UNCHECKED_CAST")
        val block = task as suspend CoroutineScope.() -> Unit
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError.invoke(e)
            } finally {
                busy.value = false
            }
        }
    }
}

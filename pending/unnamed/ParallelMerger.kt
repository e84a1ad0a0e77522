package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ParallelMerger<T, R>(
    private val deliver: FlowCollector<R>,
    private val elementPool: () -> Array<T?>?,
    private val merge: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val parts: Array<out Flow<T>>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        val n = parts.size
        // With no parts, merge is never called.
        if (n == 0) return

        // Slots that have not received a value yet hold the shared sentinel.
        val values = arrayOfNulls<Any?>(n)
        values.fill(xp4.p)
        val events = Channel<IndexedValue<Any?>>(n)
        val pending = AtomicInteger(n)

        for (i in 0 until n) {
            scope.launch {
                try {
                    parts[i].collect { value -> events.send(IndexedValue(i, value)) }
                } finally {
                    // The last finished part closes the channel, which ends the loop below.
                    if (pending.decrementAndGet() == 0) events.close()
                }
            }
        }

        // Epoch of the last update per part, so one batch takes at most one value per part.
        val visited = ByteArray(n)
        var missing = n
        var epoch: Byte = 0
        // Starts at 1 so the zero-filled visited array matches no part in the first batch.
        epoch++

        while (true) {
            var next = events.receiveCatching().getOrNull() ?: break
            while (true) {
                val idx = next.index
                val previous = values[idx]
                values[idx] = next.value
                if (previous === xp4.p) missing--
                if (visited[idx] == epoch) break
                visited[idx] = epoch
                // Already-buffered events are drained without suspending, so a burst becomes one
                // merge.
                next = events.tryReceive().getOrNull() ?: break
            }
            // Merge waits until every part has emitted at least once.
            if (missing == 0) {
                val reused = elementPool()
                // Without a pooled array, merge gets the live values array, which later events
                // overwrite.
                if (reused == null) merge(deliver, values as Array<T>) else {
                    (values as Array<T?>).copyInto(reused)
                    merge(deliver, reused as Array<T>)
                }
            }
            epoch++
        }
    }
}

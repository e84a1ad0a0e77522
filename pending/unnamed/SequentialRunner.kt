/*
 * Runs each queued task in order through AssetLookup, giving each a callback over the same batch
 * state.
 */
package unnamed

/**
 * Sequentially executes suspend tasks with shared state.
 */
class SequentialRunner {
    val tasks = ObjectList(arrayOfNulls<RunnerTask>(16))

    suspend fun runAll(state: BatchState) {
        val items = tasks.elements
        // Slots beyond size are ignored.
        val n = tasks.size

        for (i in 0 until n) {
            val task = items[i] as RunnerTask
            AssetLookup.execute(task, StateCallback(state, 11))
        }
    }
}

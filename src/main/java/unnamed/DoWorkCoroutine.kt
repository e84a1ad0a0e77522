package unnamed

import androidx.work.CoroutineWorker

import kotlinx.coroutines.CoroutineScope

/** Worker block: variant 0 has no foreground info, any other variant runs [CoroutineWorker.doWork]. */
class DoWorkCoroutine(
    private val worker: CoroutineWorker,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The variant is fixed at construction, so an instance always takes the same branch.
        return when (variant.toInt()) {
            0 -> throw IllegalStateException("Not implemented")
            else -> worker.doWork()
        }
    }
}

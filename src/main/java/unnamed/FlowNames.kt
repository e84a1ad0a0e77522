package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// Coroutine names the flow code uses.

typealias m13 = Job

/** The coroutine context's key for the job. */
object wk2 {
    @JvmField
    val Y: Job.Key = Job
}

/** Job.getCancellationException. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun Job.N() = getCancellationException()

/** Kind 4: hands values to target and records in downstream the exception target throws. */
class hc0(private val target: Any?, private val downstream: Ref.ObjectRef<Any?>, private val kind: Byte) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        try {
            (target as FlowCollector<Any?>).emit(value)
        } catch (e: Throwable) {
            downstream.element = e
            throw e
        }
    }
}

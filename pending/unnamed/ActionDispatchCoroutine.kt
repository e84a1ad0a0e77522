/*
 * Holds a flow scope, a collector and an input: invoke passes the input to the scope's transform,
 * and runFlow collects upstream through a latest-value collector.
 */
package unnamed

class ActionDispatchCoroutine(
    private val scope: LatestMappingFlow,
    private val request: ValueCollector,
    private val input: Any?,
) {
    suspend operator fun invoke() {
        val transform = scope.transform
        transform(request, input)
    }

    suspend fun runFlow(value: TaskScope) {
        val jobRef = JobRef()
        val upstream = scope.upstream
        val collector = LatestValueCollector(jobRef, value, scope, request)
        upstream.collectWith(collector)
    }
}

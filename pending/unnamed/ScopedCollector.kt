package unnamed

import kotlin.coroutines.coroutineContext

/** Flow over [delegate]; [variant] selects how [scopeConfig] is applied to the collection. */
class ScopedCollector(
    val delegate: ReplyFlow,
    val scopeConfig: suspend (CollectorScope) -> Unit,
    val variant: Byte
) : ReplyFlow {

    /**
     * Argument order is swapped relative to the primary constructor, and the variant is always 0.
     */
    constructor(scopeConfig: suspend (CollectorScope) -> Unit, delegate: ReplyFlow) : this(delegate, scopeConfig, 0)

    override suspend fun collect(collector: ChatState) {
        when (variant.toInt()) {
            0 -> {
                // Run the start action on a checked collector, then forward the upstream directly
                val scope = CollectorScope(collector, coroutineContext)
                // The scope is released even if the start action throws; in that case the upstream
                // is never collected.
                try {
                    scopeConfig(scope)
                } finally {
                    scope.release()
                }

                delegate.collect(collector)
            }
            1 -> {
                val box = ResultBox()
                // Variants 1 and other values hand the start action to a wrapping collector
                // instead of running it here.
                delegate.collect(BoxedActionCollector(box, collector, scopeConfig, 3))
            }
            else -> {
                delegate.collect(ActionCollector(collector, scopeConfig, 8))
            }
        }
    }
}

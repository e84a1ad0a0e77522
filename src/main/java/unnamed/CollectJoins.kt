package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * ComposeUtils.collectWithLifecycle's producer: while the lifecycle is at least STARTED, each value
 * the flow emits goes into the state it is handed (the real repeatOnLifecycle and collect).
 */
class FlowCollectLambda(private val lifecycle: Lifecycle, private val flow: Flow<*>, continuation: Any?, private val kind: Byte) : SuspendBlock {
    private val block: suspend (Any?) -> kotlin.Unit = { state ->
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            @Suppress("UNCHECKED_CAST")
            flow.collect { (state as MutableState<Any?>).value = it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? = (block as kotlin.Function2<Any?, Any?, Any?>).invoke(state, continuation)
}

/** collectWithLifecycle's effect: it runs the producer on the state (as produceState runs its producer). */
class ProduceStateLambda(private val producer: SuspendBlock, private val state: MutableValueState, continuation: Any?, private val kind: Byte) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = producer.invoke(state, continuation)
}

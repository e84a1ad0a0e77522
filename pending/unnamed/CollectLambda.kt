package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handler: starts the press work at [Offset], waits for the release and then reports
 * whether the press was released or cancelled.
 */
public class CollectLambda(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val key: PressHandler,
) : suspend (PressGestureScope, Offset) -> Unit {

    public override suspend fun invoke(gate: PressGestureScope, offset: Offset) {
        // Launched without waiting, so the press work starts while the pointer is still down.
        scope.launch(block = SwitchFunction(state, offset, key, 6))
        val released = gate.tryAwaitRelease()
        // released is false when the press is cancelled; the result is reported only after the
        // wait ends.
        scope.launch(block = ToggleAction(state, released, key))
    }
}

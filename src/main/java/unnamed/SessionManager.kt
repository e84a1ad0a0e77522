/*
 * Tracks hover for one interaction source. Pointer events on the Main pass launch coroutines that
 * emit Enter or Exit, while cancellation and detach use the non-suspending tryEmitExit. The
 * hoverInteraction field holds the pending Enter, so each Exit is paired with it, and repeated
 * Enter events emit nothing until an Exit clears it.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

/**
 * Pointer-input node that emits an enter interaction when the pointer enters and the
 * matching exit interaction when it leaves. The exit is also sent when pointer input is
 * cancelled or the node is detached.
 */
internal class SessionLifecycleNode : Modifier.Node(), PointerInputModifierNode {

    /**
     * Must be set before the first Enter event, because emitEnter reads it.
     */
    lateinit var interactionSource: MutableInteractionSource
    var hoverInteraction: HoverInteraction.Enter? = null

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        // Only the Main pass is handled, so each event leads to at most one emission rather than
        // one per pass.
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> coroutineScope.launch { emitEnter() }
                PointerEventType.Exit -> coroutineScope.launch { emitExit() }
            }
        }
    }

    override fun onDetach() {
        tryEmitExit()
    }

    suspend fun emitEnter() {
        if (hoverInteraction == null) {
            val interaction = HoverInteraction.Enter()
            interactionSource.emit(interaction)
            hoverInteraction = interaction
        }
    }

    suspend fun emitExit() {
        hoverInteraction?.let {
            val interaction = HoverInteraction.Exit(it)
            interactionSource.emit(interaction)
            hoverInteraction = null
        }
    }

    /**
     * Used where suspending is not possible. The field is cleared whether or not tryEmit accepted
     * the Exit.
     */
    fun tryEmitExit() {
        hoverInteraction?.let {
            interactionSource.tryEmit(HoverInteraction.Exit(it))
            hoverInteraction = null
        }
    }

    override fun onCancelPointerInput() {
        tryEmitExit()
    }
}

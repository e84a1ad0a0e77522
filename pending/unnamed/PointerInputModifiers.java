/*
 * Builds pointer-input modifiers from a PointerInputEventHandler and holds one shared empty state
 * built from an empty item list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final EmptyPointerState EMPTY_MODIFIER = new EmptyPointerState(EmptyItemList.INSTANCE, null);

    public static final PointerInputNode pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        return new PointerInputNode(null, null, pointerInputEventHandler);
    }

    public static final ComposeModifier pointerInputKeyed(ComposeModifier composeModifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // The handler, keyed by obj, is appended after the given modifier through then rather than
        // replacing it.
        return composeModifier.then(new PointerInputHandlerWrapper(obj, null, pointerInputEventHandler, 6));
    }
}

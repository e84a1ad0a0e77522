/*
 * Wraps Compose's pointerInput for callers holding ModifierAdapter values: the modifier is
 * converted with ModifierAdapter.real, the handler attached under its key, and the result
 * converted back with ModifierAdapter.of.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** The pointerInput modifier under this name. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static ModifierAdapter pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return ModifierAdapter.of(SuspendingPointerInputFilterKt.pointerInput(ModifierAdapter.real(modifier), key, handler));
    }
}

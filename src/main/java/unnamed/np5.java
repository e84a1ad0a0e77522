package unnamed;

/** The real pointerInput modifier (ChatJoins.pointerInput), restarted when key changes. */
public final class np5 {
    private np5() {
    }

    public static ModifierAdapter b(androidx.compose.ui.Modifier modifier, Object key,
            androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return ChatJoins.pointerInput(modifier, key, handler);
    }
}

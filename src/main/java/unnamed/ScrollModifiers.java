package unnamed;

/** The real horizontal scrolling (ScrollKt) under the name the Markdown renderer calls: the state it remembers, the modifier. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls modifier's content sideways with state; reverseScrolling starts it from the end. */
    public static ModifierAdapter horizontalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state,
            boolean reverseScrolling) {
        return ModifierAdapter.of(androidx.compose.foundation.ScrollKt.horizontalScroll(ModifierAdapter.real(modifier), state, true,
                null, reverseScrolling));
    }
}

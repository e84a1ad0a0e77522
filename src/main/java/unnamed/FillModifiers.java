package unnamed;

import androidx.compose.ui.Modifier;

/** Drawing around a modifier's content (the real drawWithContent): the block gets a NodeDrawScope and draws the content itself. */
public final class FillModifiers {
    private FillModifiers() {
    }

    /** The empty modifier at its minimum intrinsic height (the real height(IntrinsicSize.Min)): a quote's row bounds its bar. */
    public static ModifierAdapter minIntrinsicHeight() {
        return ModifierAdapter.of(androidx.compose.foundation.layout.IntrinsicKt.height(Modifier.Companion,
                androidx.compose.foundation.layout.IntrinsicSize.Min));
    }

    public static ModifierAdapter drawBehind(Modifier modifier, DrawCallback onDraw) {
        return ModifierAdapter.of(DrawModifierJoins.drawWithContent(ModifierAdapter.real(modifier), onDraw));
    }
}

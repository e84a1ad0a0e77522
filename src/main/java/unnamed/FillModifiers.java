package unnamed;

import androidx.compose.ui.Modifier;

/** Drawing around a modifier's content (the real drawWithContent): the block gets a NodeDrawScope and draws the content itself. */
public final class FillModifiers {
    private FillModifiers() {
    }

    public static ModifierAdapter drawBehind(Modifier modifier, DrawCallback onDraw) {
        return ModifierAdapter.of(DrawModifierJoins.drawWithContent(ModifierAdapter.real(modifier), onDraw));
    }
}

package unnamed;

/**
 * The chat screen's own modifiers and motion under their short name (ChatJoins): e, a surface in a shape
 * (defaults bit 2 takes the theme's surface colour); c, an item's staggered entrance; d, a breathing offset;
 * f, a scale that shrinks while pressed.
 */
public final class ChatModifiers {
    private ChatModifiers() {
    }

    public static ModifierAdapter e(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return ChatJoins.surface(modifier, (defaults & 1) != 0 ? null : shape, (defaults & 2) != 0 ? null : color, composer, 0);
    }

    public static ModifierAdapter c(androidx.compose.ui.Modifier modifier, int index, int defaults) {
        return ChatJoins.entrance(modifier, index);
    }

    public static float d(int index, androidx.compose.runtime.Composer composer) {
        return ChatJoins.breathing(index, composer, 0);
    }

    public static ModifierAdapter f(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.InteractionSource source,
            float pressedScale) {
        return ChatJoins.pressScale(modifier, source, pressedScale);
    }
}

package unnamed;

import androidx.compose.ui.Modifier;

/** fillMaxWidth with Kotlin's default mask (bit 2 leaves the fraction at 1). */
public final class WidthModifiers {
    private WidthModifiers() {
    }

    public static ModifierAdapter fillWidthDefault(Modifier modifier, float fraction, int defaults) {
        return SizeModifiers.fillMaxWidth(modifier, (defaults & 2) != 0 ? 1f : fraction);
    }
}

/*
 * Applies Compose's alpha modifier by unwrapping the app's Modifier to the real one and wrapping
 * the result back as a ModifierAdapter.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** The alpha modifier (the real Modifier.alpha). */
public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static ModifierAdapter alpha(Modifier modifier, float alpha) {
        return ModifierAdapter.of(AlphaKt.alpha(ModifierAdapter.real(modifier), alpha));
    }
}

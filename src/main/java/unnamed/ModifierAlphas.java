package unnamed;

import androidx.compose.ui.Modifier;

/** The alpha modifier (AlphaModifiers) under another name. */
public final class ModifierAlphas {
    private ModifierAlphas() {
    }

    public static ModifierAdapter alpha(Modifier modifier, float alpha) {
        return AlphaModifiers.alpha(modifier, alpha);
    }
}

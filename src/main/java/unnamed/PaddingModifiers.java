package unnamed;

import androidx.compose.ui.Modifier;

/** The real padding modifier under the names the files call (ks). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ModifierAdapter padding(Modifier modifier, float all) {
        return ks.E(modifier, all);
    }

    public static ModifierAdapter padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }
}

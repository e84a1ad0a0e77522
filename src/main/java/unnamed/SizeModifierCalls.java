package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The size modifiers of foundation-layout under the obfuscated names the files call (SizeModifiers);
 * sizes are in dp, the masks are the real functions' default masks.
 */
public final class SizeModifierCalls {
    /** fillMaxSize. */
    public static final ModifierAdapter c = SizeModifiers.fillMaxSize;
    /** fillMaxHeight. */
    public static final ModifierAdapter b = SizeModifiers.fullHeight;

    private SizeModifierCalls() {
    }

    /** fillMaxWidth(fraction). */
    public static ModifierAdapter c(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierAdapter d(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ModifierAdapter p(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static ModifierAdapter l(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** requiredSize(size). */
    public static ModifierAdapter h(Modifier modifier, float size) {
        return SizeModifiers.i(modifier, size, size);
    }

    /** heightIn(min, max) with its mask: bit 1 min, 2 max unspecified. */
    public static ModifierAdapter f(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with its mask: bits 1, 2, 4, 8 leave them unspecified. */
    public static ModifierAdapter o(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return ModifierAdapter.of(ModifierJoins.sizeIn(modifier, minWidth, (defaults & 1) != 0, minHeight, (defaults & 2) != 0,
                maxWidth, (defaults & 4) != 0, maxHeight, (defaults & 8) != 0));
    }
}

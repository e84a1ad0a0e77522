/*
 * Static size helpers that pass each call unchanged to SizeModifiers and return its
 * ModifierAdapter, so callers holding a plain Compose Modifier get a sized one.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The real size modifiers (SizeModifiers) under another holder name; sizes in dp. */
public final class Sizes {
    private Sizes() {
    }

    public static ModifierAdapter size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /**
     * Width and height go separately to the two-value SizeModifiers.size overload.
     */
    public static ModifierAdapter sizeWH(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static ModifierAdapter fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierAdapter width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static ModifierAdapter height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /**
     * min, max and defaults go to SizeModifiers.heightIn as given; nothing here checks that min is
     * at most max.
     */
    public static ModifierAdapter heightIn(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }
}

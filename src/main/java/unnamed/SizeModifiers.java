/*
 * Builds foundation-layout size modifiers from dp values, wrapping each Modifier that
 * ModifierJoins returns in a ModifierAdapter. Five constants are built once on Modifier.Companion
 * at fraction 1, covering full size, width and height, with two pairs of names sharing one
 * instance. Most methods are aliases that route to a few core builders: fillMaxWidth, height,
 * width, size(width, height), requiredSize, wrapContentSize, widthIn and heightIn. The int masks
 * follow the real functions' defaults convention, where a set bit leaves that argument
 * unspecified.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The size modifiers of foundation-layout under the names the files call; sizes are in dp. The
 * masks are the defaults masks of the real functions (a set bit leaves that argument at its default).
 */
public final class SizeModifiers {
    /**
     * Fraction 1 fills all the available space; the instance is built at class load and shared by
     * every caller.
     */
    public static final ModifierAdapter c = ModifierAdapter.of(ModifierJoins.fillMaxSize(Modifier.Companion, 1f));
    public static final ModifierAdapter fillMaxSize = c;
    public static final ModifierAdapter fullWidth = ModifierAdapter.of(ModifierJoins.fillMaxWidth(Modifier.Companion, 1f));
    public static final ModifierAdapter fullHeight = ModifierAdapter.of(ModifierJoins.fillMaxHeight(Modifier.Companion, 1f));
    public static final ModifierAdapter FILL_MAX_HEIGHT = fullHeight;

    private SizeModifiers() {
    }

    public static ModifierAdapter fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierAdapter.of(ModifierJoins.fillMaxWidth(modifier, fraction));
    }

    public static ModifierAdapter fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /**
     * Bit 2 of the mask means fraction was left at its default, so it becomes 1: defaults 2 with
     * fraction 0.5 gives full width, while defaults 0 keeps 0.5.
     */
    public static ModifierAdapter fillWidth(Modifier modifier, float fraction, int defaults) {
        return fillMaxWidth(modifier, (defaults & 2) != 0 ? 1f : fraction);
    }

    public static ModifierAdapter fill(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static ModifierAdapter fraction(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static ModifierAdapter c(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static ModifierAdapter height(Modifier modifier, float height) {
        return ModifierAdapter.of(ModifierJoins.height(modifier, height));
    }

    public static ModifierAdapter fixedHeight(Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static ModifierAdapter d(Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static ModifierAdapter width(Modifier modifier, float width) {
        return ModifierAdapter.of(ModifierJoins.width(modifier, width));
    }

    public static ModifierAdapter fixedWidth(Modifier modifier, float width) {
        return width(modifier, width);
    }

    /**
     * A square: the one size goes to both width and height, so size(m, 24) equals size(m, 24, 24).
     */
    public static ModifierAdapter size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static ModifierAdapter size(Modifier modifier, float width, float height) {
        return ModifierAdapter.of(ModifierJoins.size(modifier, width, height));
    }

    public static ModifierAdapter fixedSize(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static ModifierAdapter l(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static ModifierAdapter m(Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    public static ModifierAdapter dimensions(Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    /** requiredSize(width, height). */
    public static ModifierAdapter i(Modifier modifier, float width, float height) {
        // Unlike size, requiredSize keeps these dimensions even when the parent's incoming
        // constraints are smaller.
        return ModifierAdapter.of(ModifierJoins.requiredSize(modifier, width, height));
    }

    /** wrapContentSize(Alignment.Center). */
    public static ModifierAdapter t(Modifier modifier, int defaults) {
        // Always centres the content in the incoming space; unbounded false keeps the content
        // within the parent's maximum constraints.
        return ModifierAdapter.of(ModifierJoins.wrapContentSize(modifier, Alignment.Companion.getCenter(), false));
    }

    public static ModifierAdapter widthIn(Modifier modifier, float min, float max, int defaults) {
        // Bit 1 leaves min unspecified and bit 2 leaves max unspecified: defaults 1 with max 200
        // caps the width at 200 dp with no minimum.
        return ModifierAdapter.of(ModifierJoins.widthIn(modifier, min, (defaults & 1) != 0, max, (defaults & 2) != 0));
    }

    public static ModifierAdapter heightIn(Modifier modifier, float min, float max, int defaults) {
        // Same mask as widthIn on the height axis: defaults 3 sets neither bound, whatever min and
        // max hold.
        return ModifierAdapter.of(ModifierJoins.heightIn(modifier, min, (defaults & 1) != 0, max, (defaults & 2) != 0));
    }
}

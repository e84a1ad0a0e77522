/*
 * Modifier helpers: applyModifier chains a CustomModifierElement onto the given modifier, and
 * sanitizeOffset replaces NaN halves of a packed float pair with zero.
 */
package unnamed;

public abstract class ModifiersKt {
    public static final Color2 DEFAULT_ZERO_SIZE = new Color2(3, null, (byte) 0);
    public static final Color2 DEFAULT_ONE_SIZE = new Color2(3, null, (byte) 1);

    // bits of defaultsMask mark the parameters that fall back to their defaults
    public static ComposeModifier applyModifier(ComposeModifier composeModifier, ModifiableState childModifiable, Orientation2 orientation, boolean isVisible, ModifierSpec spec, boolean resetAlpha, TriFunction triFunction, boolean alphaEnabled, int defaultsMask) {
        // Bit 8 of defaultsMask turns spec into null and bit 128 forces alpha off; the element
        // always gets DEFAULT_ZERO_SIZE, and no other bits are read here.
        ModifierSpec modifierSpec = (defaultsMask & 8) != 0 ? null : spec;
        boolean alpha = (defaultsMask & 128) != 0 ? false : alphaEnabled;
        return composeModifier.then(new CustomModifierElement(childModifiable, orientation, isVisible, modifierSpec, resetAlpha, DEFAULT_ZERO_SIZE, triFunction, alpha));
    }

    public static final long sanitizeOffset(long j) {
        // Each half is checked on its own, e.g. a pair of NaN and 3.5 becomes 0.0 and 3.5.
        float x = Float.isNaN(PackedFloats.first(j)) ? 0.0f : PackedFloats.first(j);
        float y = !Float.isNaN(PackedFloats.second(j)) ? PackedFloats.second(j) : 0.0f;
        return Painting.packFloats(x, y);
    }
}

/*
 * Callback that replays ContentRenderer.render with captured arguments. The constructor stores
 * each argument in a field. h, given a ug2 composer and an Integer, passes those fields back to
 * render in constructor order, together with the composer and an adjusted change mask.
 */
package unnamed;

public final class ContentLambda2 implements sf2 {
    public final zb5 $containerColor;
    public final boolean $enabled;
    public final boolean $isError;
    public final ModifierSpec $shape;
    public final ComposeModifier $tonalElevation;
    public final qv5 $trailingIcon;
    public final ContentRenderer this$0;
    public final float $selected;
    public final float $initialElevation;
    public final int $$changed;
    public final short $$default;

    public ContentLambda2(ContentRenderer contentRenderer, boolean z, boolean z2, ModifierSpec modifierSpec, ComposeModifier composeModifier, qv5 textStyle, zb5 shape, float f, float f2, int i, int i2) {
        this.this$0 = contentRenderer;
        this.$enabled = z;
        this.$isError = z2;
        this.$shape = modifierSpec;
        this.$tonalElevation = composeModifier;
        this.$trailingIcon = textStyle;
        this.$containerColor = shape;
        this.$selected = f;
        this.$initialElevation = f2;
        this.$$changed = i;
        // Only the low 16 bits of i2 survive the narrowing cast; for example 0x1FFFF becomes the
        // short -1.
        this.$$default = (short) i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked on the next line, but its value
        // is never used; a null there throws NullPointerException before render runs.
        ug2 composer = (ug2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored change mask is forced on before uy1.combineFlags sees it, so a
        // stored mask of 0 goes in as 1.
        this.this$0.render(this.$enabled, this.$isError, this.$shape, this.$tonalElevation, this.$trailingIcon, this.$containerColor, this.$selected, this.$initialElevation, composer, uy1.combineFlags(this.$$changed | 1), this.$$default);
        return o66.a;
    }
}

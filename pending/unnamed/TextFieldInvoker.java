/*
 * Holds the arguments of one Painting.paint call and repeats that call, with the same values, each
 * time it is invoked with a Composer.
 */
package unnamed;

public final class TextFieldInvoker implements SuspendFunction2 {
    public final Scope2 density;
    public final float fraction;
    public final LongBlender fontFamily;
    public final ColorFilter modifier;
    public final PlaceholderStyle placeholder;
    public final String text;
    public final ComposeModifier textStyle;
    public final short $$changed;
    public final byte $$default;
    private final int changedFlags;

    public TextFieldInvoker(Scope2 scope2, String str, ComposeModifier composeModifier, LongBlender longBlender, PlaceholderStyle placeholderStyle, float fVar, ColorFilter colorFilter, int i, int i2) {
        this.density = scope2;
        this.text = str;
        this.textStyle = composeModifier;
        this.fontFamily = longBlender;
        this.placeholder = placeholderStyle;
        this.fraction = fVar;
        this.modifier = colorFilter;
        // $$changed keeps only the low 16 bits of the flags, while invoke uses the full int in
        // changedFlags. Example: 0x10003 gives $$changed 3.
        this.$$changed = (short) i;
        this.changedFlags = i;
        this.$$default = (byte) i2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before merging, so stored flags 6 become 7.
        int mergeFlags = ComposeFlags.mergeFlags(this.changedFlags | 1);
        Painting.paint(this.density, this.text, this.textStyle, this.fontFamily, this.placeholder, this.fraction, this.modifier, composer, mergeFlags, this.$$default);
        return Unit2.INSTANCE;
    }
}

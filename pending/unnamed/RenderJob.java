/*
 * Composable lambda object that captures its rendering arguments at construction and, when invoked
 * with a Composer, forwards them all to RenderContent.render.
 */
package unnamed;

public final class RenderJob implements SuspendFunction2 {

    public final float value;

    public final Function1 callback;
    public final ComposeModifier modifier;
    public final boolean toggle;

    public final RenderStyle style;

    public final byte flags;

    public final RenderColors colors;

    public final ModifierSpec spec;

    public RenderJob(float value, Function1 callback, ComposeModifier modifier, boolean toggle, RenderStyle style, int flags, RenderColors colors, ModifierSpec spec, int changed) {
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.toggle = toggle;
        this.style = style;
        // Narrowed to a byte, so only the low eight bits of the int survive; for example 0x1FF
        // becomes -1.
        this.flags = (byte) flags;
        this.colors = colors;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from a fixed constant, not from the constructor's changed
        // argument, which is never stored.
        int changedFlags = ResultKt.adjustFlags(196657);
        RenderContent.render(this.value, this.callback, this.modifier, this.toggle, this.style, this.flags, this.colors, this.spec, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}

/*
 * Renders a toggle from five captured values when called with a composer and a packed flags
 * number. The flags decide whether the composer runs the body or skips its group, and each call
 * returns the shared unit value.
 */
package unnamed;

public final class BoxContentLambda implements Callback2
{
    public final boolean selected;
    public final boolean enabled;
    public final ModifierSpec modifier;
    public final StyleSpec style;
    public final ShapeSpec shape;
    
    public BoxContentLambda(final boolean selected, final boolean enabled, final ModifierSpec modifier, final StyleSpec style, final ShapeSpec shape) {
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        // shouldExecute receives the low bit of the flags and whether the two low bits differ from
        // 2. For flags 6, the low bit is 0 and the low two bits equal 2, so both arguments are
        // false. When it declines, skipToGroupEnd is called instead of rendering, so exactly one
        // of the two runs.
        if (composer.shouldExecute(((Number)o2).intValue() & 0x1, (((Number)o2).intValue() & 0x3) != 0x2)) {
            ToggleComponents.DEFAULT.render(this.selected, this.enabled, this.modifier, null, this.style, this.shape, 0.0f, 0.0f, composer, 100663296, 200);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Captures the arguments of one text field call. When invoked with a composer, it passes them all
 * to CoroutineLauncher.q with derived changed flags.
 */
package unnamed;

import java.util.Map;

public final class TextFieldRenderer implements SuspendFunction2 {
    public final ComposeModifier style;
    public final Scene modifier;
    public final Function1 label;
    public final boolean enabled;
    public final Map values;
    public final FieldAppearance colors;
    public final boolean singleLine;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean softWrap;
    public final Anchor density;
    public final TextLayoutHelper textMeasurer;
    public final Function1 placeholder;
    public final int minLines;
    public final int flags;

    public TextFieldRenderer(ComposeModifier cxVar, Scene qtVar, Function1 function1, boolean z, Map map, FieldAppearance tfVar, int i, boolean z2, int i2, int i3, Anchor frVar, TextLayoutHelper layoutHelper, Function1 function13, int i4, int i5) {
        this.style = cxVar;
        this.modifier = qtVar;
        this.label = function1;
        this.enabled = z;
        this.values = map;
        this.colors = tfVar;
        // A nonzero int becomes true and is passed back as 1, so 2 goes on as 1. The same holds
        // for softWrap.
        this.singleLine = i != 0;
        this.readOnly = z2;
        this.maxLines = i2;
        this.softWrap = i3 != 0;
        this.density = frVar;
        this.textMeasurer = layoutHelper;
        this.placeholder = function13;
        this.minLines = i4;
        this.flags = i5;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Sets the low bit of minLines before ChangedFlags.U, so 4 becomes 5. flags goes through U
        // unchanged.
        int iU = ChangedFlags.U(this.minLines | 1);
        CoroutineLauncher.q(this.style, this.modifier, this.label, this.enabled, this.values, this.colors, this.singleLine ? 1 : 0, this.readOnly, this.maxLines, this.softWrap ? 1 : 0, this.density, this.textMeasurer, this.placeholder, composer, iU, ChangedFlags.U(this.flags));
        return Unit2.a;
    }
}

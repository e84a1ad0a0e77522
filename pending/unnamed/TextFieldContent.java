/*
 * Three-argument composable lambda that draws a text field from configuration captured in the
 * constructor. apply receives inner content, a Composer and changed flags. It decides whether to
 * run or skip. When it runs, it passes the state's text and the captured options to
 * TextFieldRenderer, together with a remembered TextFieldLambda built from enabled, singleLine,
 * keyboardOptions, colors and interactionSource.
 */
package unnamed;

public final class TextFieldContent implements TriFunction {
    public final boolean enabled;
    public final boolean readOnly;
    public final Shape interactionSource;
    public final TextFieldColors colors;
    public final TextStyleHolder textStyle;
    public final ModifierSpec keyboardOptions;
    public final boolean singleLine;
    public final SuspendFunction2 label;
    public final SuspendFunction2 placeholder;
    public final SuspendFunction2 trailingIcon;
    public final TextFieldValue state;

    /**
     * Parameter order differs from field order: b, b2 and b3 become enabled, readOnly and
     * singleLine, and colors and interactionSource come last.
     */
    public TextFieldContent(final TextFieldValue s, final boolean b, final boolean b2, final TextStyleHolder textStyle, final ModifierSpec keyboardOptions, final boolean b3, final SuspendFunction2 label, final SuspendFunction2 placeholder, final SuspendFunction2 trailingIcon, final TextFieldColors colors, final Shape interactionSource) {
        state = s;
        enabled = b;
        readOnly = b2;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        singleLine = b3;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object apply(final Object p1, final Object p2, final Object p3) {
        final SuspendFunction2 content = (SuspendFunction2) p1;
        final Composer composer = (Composer) p2;
        final int intValue = ((Number) p3).intValue();
        int n = intValue;

        // When bits 0x6 are clear, the caller left the content's change state unknown, so the
        // Composer is asked and the flags gain 4 if content changed or 2 if not.
        if ((intValue & 0x6) == 0x0) {
            int n2;
            if (composer.changed(content)) {
                n2 = 4;
            } else {
                n2 = 2;
            }
            n |= n2;
        }

        final int n3 = n;
        final int n4 = n3 & 0x1;
        boolean sameAs18 = true;
        final int n5 = n3 & 0x13;
        // Only when the masked flags are exactly 18, for example 2 | 16, is false passed as the
        // second argument to shouldExecute. Every other combination passes true, along with the
        // low bit.
        if (n5 == 18) {
            sameAs18 = false;
        }
        if (composer.shouldExecute(n4, sameAs18)) {
            // n3 << 3 & 0x70 moves the content's change bits up one three-bit slot, so 4 becomes
            // 32 and 2 becomes 16. The constant 1409265477 is the key for the remembered lambda.
            TextFieldRenderer.INSTANCE.render(this.state.text.content, content, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.singleLine, this.label, this.placeholder, this.trailingIcon, this.colors, null, ComposeFactories.rememberedLambda(1409265477, new TextFieldLambda(this.enabled, this.singleLine, this.keyboardOptions, this.colors, this.interactionSource), composer), composer, n3 << 3 & 0x70);
        } else {
            // Skipping keeps the Composer's group structure intact without calling the renderer.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}

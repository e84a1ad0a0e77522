/*
 * Holds shared design tokens: an action height of 40 and the vv0 color roles for action labels,
 * icons and secondary labels.
 */
package unnamed;

public abstract class ThemeTokens {
    public static final float ActionHeight = 40.0f;
    public static final vv0 ActionLabelTextColor;
    public static final vv0 ActionHoverLabelTextColor;
    public static final vv0 ActionDisabledLabelTextColor;
    public static final vv0 IconColor = vv0.Primary;
    public static final vv0 SecondaryLabelTextColor;

    static {
        vv0 onSurface = vv0.OnSurface;

        ActionLabelTextColor = onSurface;

        vv0 onPrimary = vv0.OnPrimary;

        ActionHoverLabelTextColor = onPrimary;

        // This line must come after ActionLabelTextColor is assigned, because it copies that
        // field; read earlier, the field would still be null.
        ActionDisabledLabelTextColor = ThemeTokens.ActionLabelTextColor;

        vv0 onSurfaceVariant = vv0.OnSurfaceVariant;

        SecondaryLabelTextColor = onSurfaceVariant;
    }
}

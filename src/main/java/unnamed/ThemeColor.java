/*
 * Lists the selectable colors, each with a primary and a secondary value; only THEME is flagged
 * systemDefined.
 */
package unnamed;

public enum ThemeColor {
    TEAL(4279535994L, 4283421117L, false),
    BLUE(4281298902L, 4286490866L, false),
    ORANGE(4292440845L, 4294090842L, false),
    ROSE(4291836526L, 4293951395L, false),
    BROWN(4287453755L, 4291599738L, false),
    PURPLE(4286271436L, 4289761010L, false),
    GRAY(4286217336L, 4289243813L, false),
    /**
     * THEME stores 0 for both values, so code should test systemDefined before using them.
     */
    THEME(0, 0, true);

    public final long primary;
    public final long secondary;
    public final boolean systemDefined;

    ThemeColor(long primary, long secondary, boolean systemDefined) {
        this.primary = primary;
        this.secondary = secondary;
        this.systemDefined = systemDefined;
    }
}

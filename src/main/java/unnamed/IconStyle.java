package unnamed;

/** A document type's look: its icon's name and the theme colour it is drawn in. */
public final class IconStyle {
    public final String icon;
    public final ThemeColor color;

    public IconStyle(String icon, ThemeColor color) {
        this.icon = icon;
        this.color = color;
    }
}

package unnamed;

/** A list row's chevron (UiParts.chevronIcon, the real KeyboardArrowRight) under the name ComposeScreenLambda's home card calls. */
public final class AppIcons {
    private AppIcons() {
    }

    public static su2 chevronRight() {
        return UiParts.chevronIcon();
    }
}

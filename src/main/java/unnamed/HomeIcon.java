package unnamed;

/**
 * The home tab's icon (NavBarContents.tabs): the real outlined Home icon of material-icons, held
 * once as the other tab icons are.
 */
public final class HomeIcon {
    private static su2 cached;

    private HomeIcon() {
    }

    public static Arrangement2 get() {
        if (cached == null) {
            cached = new su2(androidx.compose.material.icons.outlined.HomeKt.getHome(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
        }
        return cached;
    }
}

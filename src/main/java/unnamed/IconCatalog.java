package unnamed;

/** The delete icon of a top bar's delete button (ProfileScreenLambda 9), under the name that button reads it by. */
public final class IconCatalog {
    private IconCatalog() {
    }

    public static ImageVector icon() {
        return UiResources.deleteIcon();
    }
}

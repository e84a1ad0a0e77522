package unnamed;

/** The icons the pages ask for by role: the note page's second action (PageScreenContent 2, labelled Delete) is the material delete icon. */
public final class ExtraIcons {
    private ExtraIcons() {
    }

    public static Arrangement2 actionIcon() {
        return () -> androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}

package unnamed;

/** The vault tools button's icon (SettingsContent), the material outlined Build icon. */
public final class ToolbarIcons {
    private ToolbarIcons() {
    }

    public static su2 toolbarIcon() {
        return new su2(androidx.compose.material.icons.outlined.BuildKt.getBuild(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}

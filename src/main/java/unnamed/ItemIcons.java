package unnamed;

/** The vault settings row's icon (SettingsContent), the material outlined Settings icon. */
public final class ItemIcons {
    private ItemIcons() {
    }

    public static su2 leadingIcon() {
        return new su2(androidx.compose.material.icons.outlined.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}

package unnamed;

/** The icon of the vault settings' change-password row (ComposeContent): the material outlined Password icon. */
public final class IconSource {
    private IconSource() {
    }

    public static su2 getIcon() {
        return new su2(androidx.compose.material.icons.outlined.PasswordKt.getPassword(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}

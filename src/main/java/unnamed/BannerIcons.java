package unnamed;

/** The banner's dismiss icon (SettingsContent), the material outlined Close icon. */
public final class BannerIcons {
    private BannerIcons() {
    }

    public static su2 dismissIcon() {
        return new su2(androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}

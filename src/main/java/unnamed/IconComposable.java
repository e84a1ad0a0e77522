package unnamed;

/** An icon (AppKit's AppIcon) under the name AppUtils' placeholder calls. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void render(Arrangement2 icon, String description, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppIcon(icon, description, modifier, tint, composer, changed, defaults);
    }
}

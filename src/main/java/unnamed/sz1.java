package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app's service container as a composition local (LocalAppServices.KEY) under its short name, and the
 * app's own composables the screens call by it: a, a name's round avatar on the palette's colour at colorIndex (as AppScreenParts' NameAvatar);
 * l, a dialog (AppKit's AppDialog; defaults bit 2 leaves the title out); q, the main screen's messenger.
 */
public final class sz1 {
    public static final ProvidableCompositionLocal a = LocalAppServices.KEY;

    /** The app's sheet with its title (ComposeSupportJoins.titledSheet); bit 2 of defaults leaves the title out. */
    public static void l(cf2 onDismiss, String title, qy0 content, ug2 composer, int changed, int defaults) {
        ComposeSupportJoins.titledSheet(() -> {
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, (defaults & 2) != 0 ? null : title, content, composer, 0);
    }

    /** The main screen's messenger (AppComposables.rememberMessenger). */
    public static ef2 q(ug2 composer) {
        return AppComposables.rememberMessenger(composer);
    }

    private sz1() {
    }

    public static void a(String name, int colorIndex, float size, Composer composer, int changed) {
        java.util.List palette = ComposeAvatars.avatarColorPalette;
        long color = ComposeAvatars.toComposeColor(((Number) palette.get(Math.floorMod(colorIndex, palette.size()))).longValue());
        ComposeAvatars.drawAvatar(name, color, size, ModifierCompanion.INSTANCE, null, ComposerAdapter.of(composer), 0, 8);
    }

    public static void l(kotlin.jvm.functions.Function0 onDismiss, String title, ComposableContent content, Composer composer,
            int changed, int defaults) {
        AppKitKt.AppDialog(onDismiss, (defaults & 2) != 0 || title == null ? "" : title, (kotlin.jvm.functions.Function3) content.lambda,
                composer, 0);
    }

    public static ef2 q(Composer composer) {
        return MessengerKt.rememberMessenger(composer, 0);
    }
}

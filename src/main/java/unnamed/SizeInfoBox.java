package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The account screens' helpers: the app's service container composition local (LocalAppServices.KEY),
 * the main screen's messenger (the snackbar) that the screens hand their messages to, and the form
 * dialog (AppKit's AppDialog) their dialogs show their content in.
 */
public final class SizeInfoBox {
    public static final ProvidableCompositionLocal LocalAppServices = unnamed.LocalAppServices.KEY;

    private SizeInfoBox() {
    }

    /** The remembered messenger (rememberMessenger). */
    public static ef2 rememberNavigator(ug2 composer) {
        return MessengerKt.rememberMessenger(composer, 0);
    }

    /** The remembered messenger, as the sign-in form and the account screen take it. */
    public static ef2 rememberPageNavigator(ug2 composer) {
        return MessengerKt.rememberMessenger(composer, 0);
    }

    /** AppDialog(onDismiss, title, content). */
    public static void FormDialog(cf2 onDismiss, String title, qy0 content, ug2 composer, int changed, int defaults) {
        AppKitKt.AppDialog((kotlin.jvm.functions.Function0) onDismiss, title, (kotlin.jvm.functions.Function3) content.lambda, composer, changed);
    }
}

package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's service container as a composition local (LocalAppServices.KEY). */
public final class AppComposables {
    public static final ProvidableCompositionLocal LOCAL_SERVICES = LocalAppServices.KEY;

    private AppComposables() {
    }

    /** A function that shows a message in the main screen's message host (MessengerKt). */
    public static Messenger rememberMessenger(androidx.compose.runtime.Composer composer) {
        return MessengerKt.rememberMessenger(composer, 0);
    }

    /** A bottom sheet titled title over content (a composable taking the sheet's column); onDismiss when it closes (FamilyInvitePiecesKt.ModalSheet). */
    public static void ModalSheet(Action onDismiss, String title, Object content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        FamilyInvitePiecesKt.ModalSheet(onDismiss, title, content, composer, 0);
    }
}

package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The screens' shared pieces under the names the loan and mood sheets call: the services local, the messenger and the edit sheet (DateTimeComposables.actionCard, a titled modal bottom sheet). */
public final class AppComponents {
    public static final ProvidableCompositionLocal LocalAppContainer = LocalAppServices.KEY;

    private AppComponents() {
    }

    public static Messenger rememberMessenger(androidx.compose.runtime.Composer composer) {
        return MessengerKt.rememberMessenger(composer, 0);
    }

    public static void EditSheet(cf2 onDismiss, String title, qy0 content, ug2 composer, int changed, int defaults) {
        DateTimeComposables.actionCard(onDismiss, title, content, composer, changed, defaults);
    }
}

package unnamed;

/**
 * actionCard's sheet content (kind 14): the title, when given, above the header content (DateTimeParts.sheetContent).
 * The chat's: kind 9, the mail notice's content (the prepared mail, a button that opens it as a new asset, then closes
 * the notice); kind 10, the typing indicator's label.
 */
public final class uq implements tf2 {
    public final String title;
    public final Object header;
    public final byte kind;

    public uq(android.content.Context context, ef2 onDismiss, byte kind) {
        this(null, new Object[]{context, onDismiss}, kind);
    }

    public uq(String title, Object header, byte kind) {
        this.title = title;
        this.header = header;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        if (kind == 9) {
            // The notice shows the prepared mail's provider and address; its button hands the mail to a new asset
            // (AppServices.pendingAssetDraft, which the asset editor applies) and opens the new-asset route.
            MailNoticeDismiss onDismiss = (MailNoticeDismiss) ((Object[]) header)[1];
            Navigator navigator = (Navigator) ((androidx.compose.runtime.Composer) composer).consume(LocalNavigator.KEY);
            MailTarget mail = onDismiss.getViewModel().getPendingEmail().getValue();
            String text = mail == null ? "" : (mail.getProvider() + "\n" + mail.getAddress()).trim();
            ChatJoins.MailNotice(text, () -> {
                if (mail != null) {
                    onDismiss.getViewModel().getApp().pendingAssetDraft = new AssetDraft(mail.getProvider(), mail.getProviderKey(),
                            mail.getAddress(), mail.getType(), mail.getText());
                    navigator.navigate(Routes.routeFor(0));
                }
                onDismiss.l(null);
                return kotlin.Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composer, 0);
        } else if (kind == 10) {
            ChatJoins.Label(title, (androidx.compose.runtime.Composer) composer, 0);
        } else {
            DateTimeParts.sheetContent(title, header, (androidx.compose.runtime.Composer) composer, 0);
        }
        return o66.a;
    }
}

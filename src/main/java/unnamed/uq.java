package unnamed;

/**
 * actionCard's sheet content (kind 14): the title, when given, above the header content (DateTimeParts.sheetContent).
 * The chat's: kind 9, the mail notice's content (a button that opens the mail app, then closes it); kind 10, the
 * typing indicator's label.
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
            Object[] captured = (Object[]) header;
            ChatJoins.MailNotice((android.content.Context) captured[0], (ef2) captured[1], (androidx.compose.runtime.Composer) composer, 0);
        } else if (kind == 10) {
            ChatJoins.Label(title, (androidx.compose.runtime.Composer) composer, 0);
        } else {
            DateTimeParts.sheetContent(title, header, (androidx.compose.runtime.Composer) composer, 0);
        }
        return o66.a;
    }
}

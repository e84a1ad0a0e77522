package unnamed;

/** The vault's field types (Attachment) under the name the email, link and field-copy helpers use. */
public final class FieldKind {
    public static final Attachment email = Attachment.email;
    public static final Attachment username = Attachment.username;
    public static final Attachment url = Attachment.url;

    private FieldKind() {
    }

    public static Attachment findByName(String name) {
        return FieldTypeParser.parse(name);
    }
}

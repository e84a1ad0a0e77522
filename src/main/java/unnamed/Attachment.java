package unnamed;

/**
 * The type of a vault item's field, in the order the field labels are mapped by ordinal: plain
 * text, user name, email, password, phone, URL, one-time-password secret, API key, other secret
 * and note. The sensitive types (password, TOTP secret, API key, secret) are masked and stored
 * encrypted; the redactor tells which kind of sensitive value a chat message holds by them.
 */
public enum Attachment implements FieldType {
    text(false),
    username(false),
    email(false),
    password(true),
    phone(false),
    url(false),
    totp(true),
    apiKey(true),
    secret(true),
    note(false);

    public static final EnumValueList ENTRIES = new EnumValueList(values());
    public static final Iterable entriesList = ENTRIES;

    public final boolean sensitive;

    Attachment(boolean sensitive) {
        this.sensitive = sensitive;
    }

    /** The stored type of this name (FieldTypeParser.parse), as the assistant's field saver reads it. */
    public static Attachment fromName(String name) {
        return FieldTypeParser.parse(name);
    }

    public final boolean isSensitive() {
        return sensitive;
    }

    public final boolean isSecret() {
        return sensitive;
    }

    /** The label a field of this type gets when none is typed (the vault_field_* strings, as ComposeAvatars.getFieldTypeLabel shows them). */
    public final String getDefaultLabel() {
        return AppStrings.get(LABELS[ordinal()]);
    }

    private static final int[] LABELS = {2131689628, 2131689631, 2131689622, 2131689625, 2131689626, 2131689630, 2131689629,
            2131689621, 2131689627, 2131689624};
}

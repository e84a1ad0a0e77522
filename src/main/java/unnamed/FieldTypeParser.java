package unnamed;

/** A field's stored type (its Attachment name); a name no type has reads as plain text. */
public final class FieldTypeParser {

    private FieldTypeParser() {
    }

    public static Attachment parse(String name) {
        for (Attachment type : Attachment.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return Attachment.text;
    }
}

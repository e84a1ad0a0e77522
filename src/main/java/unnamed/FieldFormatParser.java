package unnamed;

/** FieldMeta.parse under the name the asset mapper calls. */
public final class FieldFormatParser {

    private FieldFormatParser() {
    }

    public static FieldMeta parse(String meta) {
        return FieldMeta.parse(meta);
    }
}

package unnamed;

/**
 * One field of a vault account as the screens read it: row id and uid, label, type (kind), the
 * value (empty for a sensitive or sealed one), whether anything is stored, and its meta (audit).
 */
public final class AssetField {
    public final long id;
    public final String uuid;
    public final String label;
    public final FieldType type;
    public final FieldType kind;
    public final String value;
    public final boolean filled;
    public final FieldMeta audit;

    public AssetField(long id, String uuid, String label, FieldType type, String value, boolean filled, FieldMeta audit) {
        this.id = id;
        this.uuid = uuid;
        this.label = label;
        this.type = type;
        this.kind = type;
        this.value = value;
        this.filled = filled;
        this.audit = audit;
    }
}

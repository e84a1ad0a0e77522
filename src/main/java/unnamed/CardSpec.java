package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class CardSpec {
    public final String name;
    public final String table;
    public final KSerializer serializer;
    public final String idField;
    public final List primaryFields;
    public final List secondaryFields;
    public final List extraFields;
    public final String jsonField;
    public final List linkedFields;
    public final List nestedFields;
    public final ScopeKind scope;
    /** The same spec under the names the sync engine reads: the Room table (tableName, title), the sync name (entity), reference columns (foreignKeys), image path columns (blobFields), image list columns (blobListFields), the card reference column (refField), columns that stay on the device (localOnlyFields), columns a family never gets (personalOnlyFields), the key column (idColumn). */
    public final String tableName;
    public final String title;
    public final String entity;
    public final List foreignKeys;
    public final List blobFields;
    public final List blobListFields;
    public final String refField;
    public final List localOnlyFields;
    public final List personalOnlyFields;
    public final String idColumn;

    /**
     * defaults is a bit mask, and each set bit replaces its argument. Bit 8 sets idField to "id".
     * Bits 16, 32, 64, 256 and 512 set the matching list to empty. Bit 1024 sets scope to
     * PERSONAL. For example, defaults 24 gives idField "id" and an empty primaryFields.
     */
    public CardSpec(String name, String table, KSerializer serializer, String idField, List primaryFields, List secondaryFields, List extraFields, List linkedFields, List nestedFields, ScopeKind scope, int defaults) {
        EmptyList emptyList = EmptyList.INSTANCE;
        idField = (defaults & 8) != 0 ? "id" : idField;
        primaryFields = (defaults & 16) != 0 ? emptyList : primaryFields;
        secondaryFields = (defaults & 32) != 0 ? emptyList : secondaryFields;
        extraFields = (defaults & 64) != 0 ? emptyList : extraFields;
        // There is no jsonField parameter. The field is "cardJson", or null when bit 128 is set.
        String jsonField = (defaults & 128) != 0 ? null : "cardJson";
        linkedFields = (defaults & 256) != 0 ? emptyList : linkedFields;
        nestedFields = (defaults & 512) != 0 ? emptyList : nestedFields;
        scope = (defaults & 1024) != 0 ? ScopeKind.PERSONAL : scope;
        // Throws NullPointerException when serializer is null.
        serializer.getClass();
        this.name = name;
        this.table = table;
        this.serializer = serializer;
        this.idField = idField;
        this.primaryFields = primaryFields;
        this.secondaryFields = secondaryFields;
        this.extraFields = extraFields;
        this.jsonField = jsonField;
        this.linkedFields = linkedFields;
        this.nestedFields = nestedFields;
        this.scope = scope;
        this.tableName = table;
        this.title = table;
        this.entity = name;
        this.foreignKeys = primaryFields;
        this.blobFields = secondaryFields;
        this.blobListFields = extraFields;
        this.refField = jsonField;
        this.localOnlyFields = linkedFields;
        this.personalOnlyFields = nestedFields;
        this.idColumn = idField;
    }

    /**
     * True only when idField is exactly "id", either passed in or set by bit 8.
     */
    public final boolean hasDefaultId() {
        return this.idField.equals("id");
    }

    /** Rows have their own numeric id column. */
    public final boolean hasId() {
        return hasDefaultId();
    }
}

/*
 * Holds map-entry metadata for string keys mapped to SchemaMessage values.
 */
package unnamed;

public abstract class ProtoSchemas {
    public static final MapEntryMetadata SCHEMA = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, SchemaMessage.getDefaultInstance());
}

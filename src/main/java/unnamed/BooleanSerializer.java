package unnamed;

/** kotlinx.serialization's Boolean serializer under the name the records hold it by. */
public class BooleanSerializer extends KSerializerAdapter<Boolean> {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    protected BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}

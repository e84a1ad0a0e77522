package unnamed;

/** kotlinx.serialization's Long serializer under the name the records hold it by. */
public class LongSerializer extends KSerializerAdapter<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();

    protected LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}

package unnamed;

/** kotlinx.serialization's Integer serializer under the name the records hold it by. */
public class IntSerializer extends KSerializerAdapter<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();

    protected IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}

package unnamed;

/** kotlinx.serialization's Double serializer under the name the records hold it by. */
public class DoubleSerializer extends KSerializerAdapter<Double> {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    protected DoubleSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}

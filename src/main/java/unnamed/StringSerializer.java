package unnamed;

/** kotlinx.serialization's String serializer under the name the records hold it by. */
public class StringSerializer extends KSerializerAdapter<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();

    protected StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}

package unnamed;

/** kotlinx.serialization's String serializer under the name the converters use. */
public class TextSerializer extends StringSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    protected TextSerializer() {
    }
}

package unnamed;

/**
 * Another name of kotlinx.serialization's CompositeEncoder; its calls are those of
 * {@link CompositeEncoder}.
 */
public interface StructureEncoder extends CompositeEncoder {

    static CompositeEncoderAdapter of(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        return CompositeEncoderAdapter.wrap(encoder);
    }
}

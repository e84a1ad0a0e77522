package unnamed;

/**
 * Another name of kotlinx.serialization's CompositeDecoder; its calls are those of
 * {@link CompositeDecoder}.
 */
public interface StructureDecoder extends CompositeDecoder {

    static CompositeDecoderAdapter of(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        return CompositeDecoderAdapter.wrap(decoder);
    }
}

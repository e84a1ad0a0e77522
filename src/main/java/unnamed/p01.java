package unnamed;

/**
 * Another name of kotlinx.serialization's CompositeDecoder; its calls are those of
 * {@link CompositeDecoder}.
 */
public interface p01 extends CompositeDecoder {

    static CompositeDecoderAdapter of(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        return CompositeDecoderAdapter.wrap(decoder);
    }
}

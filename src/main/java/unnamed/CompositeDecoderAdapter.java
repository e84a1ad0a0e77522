/*
 * Holds one library CompositeDecoder and forwards every abstract read, query and endStructure to
 * it with the same arguments. Its results are therefore the format's own. Through CompositeInput
 * it inherits the alias defaults of CompositeDecoder, and each alias lands on one of these
 * overrides. The constructor is private, so wrap is the only way to get an instance. The wrapped
 * decoder is the adapter's only state, so a caller may mix calls on the adapter with direct calls
 * on decoder.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Wraps the decoder that a real format hands to beginStructure, so that the records'
 * serializers can read it under every name they use for it.
 */
public final class CompositeDecoderAdapter implements p01, StructureDecoder, ElementDecoder, CompositeInput {
    /**
     * Set once in the constructor and read by every forwarding method. It is public so a caller
     * can reach the format's decoder itself.
     */
    public final kotlinx.serialization.encoding.CompositeDecoder decoder;

    private CompositeDecoderAdapter(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Example: for a plain decoder d, wrap(d) makes a new adapter, and wrap on that adapter
     * returns the same adapter. A null argument passes the instanceof test as false and gives an
     * adapter over null, and its first forwarded call throws NullPointerException.
     */
    public static CompositeDecoderAdapter wrap(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        return decoder instanceof CompositeDecoderAdapter ? (CompositeDecoderAdapter) decoder : new CompositeDecoderAdapter(decoder);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return decoder.getSerializersModule();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    /**
     * When this returns true, the caller may read elements 0 to n-1 in order without calling
     * decodeElementIndex. The adapter keeps the format's answer unchanged.
     */
    @Override
    public boolean decodeSequentially() {
        return decoder.decodeSequentially();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /**
     * The format returns -1 when it cannot tell the size ahead of time. The caller must then read
     * until it sees DECODE_DONE.
     */
    @Override
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        return decoder.decodeCollectionSize(descriptor);
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeByteElement(descriptor, index);
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeCharElement(descriptor, index);
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeShortElement(descriptor, index);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeFloatElement(descriptor, index);
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeDoubleElement(descriptor, index);
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /**
     * The Decoder returned for an inline element is the format's own and is not wrapped.
     */
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeInlineElement(descriptor, index);
    }

    /**
     * previous goes to the format as it is, so its merge behaviour is kept.
     */
    @Override
    public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * The nullable read may return null where the plain read above would fail on a null in the
     * input.
     */
    @Override
    public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }
}

/*
 * Holds one library CompositeEncoder and forwards every abstract write, the per-index default
 * query and endStructure to it with the same arguments. It inherits the alias defaults through
 * CompositeOutput, and each alias ends in one of these overrides. The constructor is private, so
 * wrap is the only way to get an instance. The wrapped encoder is the adapter's only state, so
 * writes made through the adapter and directly on encoder go to the same format.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Wraps the encoder that a real format hands to beginStructure, so that the records'
 * serializers can write to it under every name they use for it.
 */
public final class CompositeEncoderAdapter implements q01, StructureEncoder, ElementEncoder, CompositeOutput {
    /**
     * Set once in the constructor and read by every forwarding method.
     */
    public final kotlinx.serialization.encoding.CompositeEncoder encoder;

    private CompositeEncoderAdapter(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Returns an existing adapter unchanged instead of nesting it. Any other encoder, including
     * null, gets a new adapter; over null, the first forwarded call throws NullPointerException.
     */
    public static CompositeEncoderAdapter wrap(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        return encoder instanceof CompositeEncoderAdapter ? (CompositeEncoderAdapter) encoder : new CompositeEncoderAdapter(encoder);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return encoder.getSerializersModule();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }

    /**
     * This per-index answer is what the inherited index-free shouldEncodeElementDefault loops
     * over. Both answers therefore come from the format.
     */
    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return encoder.shouldEncodeElementDefault(descriptor, index);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encoder.encodeByteElement(descriptor, index, value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encoder.encodeShortElement(descriptor, index, value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encoder.encodeCharElement(descriptor, index, value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        encoder.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encoder.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    /**
     * The Encoder returned for an inline element is the format's own and is not wrapped.
     */
    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        return encoder.encodeInlineElement(descriptor, index);
    }

    /**
     * The serializer and value pass through unchanged, and the format decides how to write the
     * nested structure.
     */
    @Override
    public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * value may be null here, and the format writes its own null marker.
     */
    @Override
    public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}

/*
 * Gives kotlinx.serialization's CompositeDecoder extra method names. Each name is a default method
 * that forwards to one real decoder call on the same object, so any decoder that implements this
 * interface answers every name without further code. A caller still follows the library's order:
 * it asks for element indexes, reads each element, then ends the structure. The aliases only
 * forward and do not change that order. A caller holding a plain library decoder can pass it to
 * of(), which hands back an adapter that has these names.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The records' name for kotlinx.serialization's CompositeDecoder: the real interface, with the
 * other names the records' serializers call it by.
 */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {

    /**
     * wrap returns its argument unchanged when it is already an adapter, so repeated wrapping
     * never nests adapters.
     */
    static CompositeDecoderAdapter of(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        return CompositeDecoderAdapter.wrap(decoder);
    }

    /**
     * l, nextIndex and nextElementIndex all return decodeElementIndex. The loop that reads a
     * structure keeps calling one of them until it gets CompositeDecoder.DECODE_DONE (-1).
     */
    default int l(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int nextIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int nextElementIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /**
     * i and readString read the element at the index the index call just returned. Both give
     * decodeStringElement's result unchanged.
     */
    default String i(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default String readString(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    /**
     * m and readLong are the long reads. y and readInt are the int reads, f and readBoolean the
     * boolean reads, and s the double read.
     */
    default long m(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default long readLong(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default int y(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default int readInt(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default boolean f(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default boolean readBoolean(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default double s(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    /**
     * u, decodeElement and readSerializable forward previous as it is. The format may merge a new
     * value into it or ignore it. Pass null when nothing was decoded yet for this element.
     */
    default <T> T u(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    default <T> T decodeElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    default <T> T readSerializable(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * p and its two aliases use the nullable call. When the input holds null for this element, the
     * result can be null.
     */
    default <T> T p(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    default <T> T decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    default <T> T readNullable(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * b, end and finish all end the structure. Call one of them once, after the index loop reports
     * that it is done, so the format can close the structure it opened.
     */
    default void b(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void end(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void finish(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}

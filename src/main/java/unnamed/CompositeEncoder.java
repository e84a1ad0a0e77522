/*
 * Gives kotlinx.serialization's CompositeEncoder extra method names. Each alias is a default that
 * forwards to one real element write or to endStructure on the same object. It also adds one
 * derived query, shouldEncodeElementDefault without an index, built from the format's per-element
 * answers. The int aliases take their arguments in the order index, value, descriptor and reorder
 * them into the real call. The other aliases keep the library's order. Through of(), a plain
 * library encoder gets an adapter that has all these names.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The records' name for kotlinx.serialization's CompositeEncoder: the real interface, with the
 * other names the records' serializers call it by.
 */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {

    /**
     * Forwards to CompositeEncoderAdapter.wrap, which returns an existing adapter as it is instead
     * of wrapping it again.
     */
    static CompositeEncoderAdapter of(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        return CompositeEncoderAdapter.wrap(encoder);
    }

    /**
     * The records ask without an element index whether values equal to their defaults are
     * written: the format is asked for the elements of the structure.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        // Asks the format about each element in turn and returns true at the first element whose
        // default it wants written, without asking about the rest. Example: with three elements
        // and answers false then true, it returns true after index 1 and never asks about index 2.
        // A descriptor with zero elements returns false.
        for (int index = 0; index < descriptor.getElementsCount(); index++) {
            if (shouldEncodeElementDefault(descriptor, index)) {
                return true;
            }
        }
        return false;
    }

    /**
     * x, shouldEncodeDefault and shouldEncodeDefaults give the same index-free answer, so they
     * cost one format query per element in the worst case.
     */
    default boolean x(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean shouldEncodeDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    /**
     * B and writeString write a String element. writeString keeps the library's order: descriptor,
     * index, value.
     */
    default void B(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeString(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * w and writeLong write a long element.
     */
    default void w(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void writeLong(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /**
     * Moves the descriptor from last place to first. Index and value are both int, so swapping
     * them at a call site still compiles and writes the wrong element.
     */
    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void n(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void writeInt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * z and writeBoolean write a boolean element.
     */
    default void z(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void writeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    /**
     * r writes a double element.
     */
    default void r(SerialDescriptor descriptor, int index, double value) {
        encodeDoubleElement(descriptor, index, value);
    }

    /**
     * h and its two aliases write a non-null serializable element. The serializer may be for any
     * supertype of the value's type.
     */
    default <T> void h(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default <T> void encodeElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default <T> void writeSerializable(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * C and its two aliases use the nullable call, so value may be null.
     */
    default <T> void C(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default <T> void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default <T> void writeNullable(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * b, end and finish all call endStructure. Call one of them once, after the last element, so
     * the format closes the structure.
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

/*
 * kotlinx.serialization serializer for Unit that writes and reads an empty structure. The
 * descriptor is built lazily in PUBLICATION mode, so concurrent first calls may each run the
 * initializer, but all of them see one published value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    public final LazyValue descriptorLazy;

    public UnitSerializer() {
        DescriptorInitializer initializer = new DescriptorInitializer(this);
        descriptorLazy = LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = input.decodeElementIndex(getDescriptor());
        // An empty structure must report -1, meaning no more elements, on the first index read.
        // Any real element index is rejected.
        if (index != -1) {
            throw new SerializationError(FloatHashing.concat("Unexpected index ", index));
        }
        input.endStructure(descriptor);
        return Unit2.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptorLazy.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value throws a NullPointerException before anything is written.
        value.getClass();
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}

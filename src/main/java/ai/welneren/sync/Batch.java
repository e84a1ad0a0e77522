/*
 * Holds one sync batch: a format version, a description string, optional device information and a
 * list of operations, and converts it to and from a kotlinx.serialization structure with the
 * element names "v", "d", "i" and "ops". The nested $serializer singleton reads elements in
 * whatever order the decoder yields them and records each one it reads as a bit in a mask. It
 * passes that mask to the mask constructor, which rejects input lacking "d" or "ops" and fills
 * defaults for the rest. Writing leaves out "v" and "i" when they hold those defaults, so a round
 * trip restores the same values.
 */
package ai.welneren.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.ni1;
import unnamed.uy1;

public final class Batch {
    public static final BatchCompanion Companion = new BatchCompanion();
    /**
     * One slot per serial element. Only slot 3 (ops) holds a Lazy, created with
     * LazyThreadSafetyMode.PUBLICATION from SerializerFactory, and every use reads it through
     * getValue(). The other slots stay null because their serializers are fixed INSTANCE objects
     * referenced directly.
     */
    public static final Lazy[] serializers = {null, null, null, uy1.H(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 25))};
    /**
     * Null when the input had no "i" element or an explicit null value there; serialize then omits
     * the element.
     */
    public final DeviceInfo deviceInfo;
    public final String description;
    public final List<Op> operations;
    public final int version;

    /**
     * Stateless singleton whose descriptor is built once in the static initializer and shared by
     * every deserialize and serialize call.
     */
    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 0;
            // These calls fix the element indices used everywhere else: 0 v, 1 d, 2 i, 3 ops. The
            // boolean marks an element optional, so d and ops are the required pair that the
            // constructor checks as mask 10.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.sync.Batch", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("v", true);
            pluginGeneratedSerialDescriptor.addElement("d", false);
            pluginGeneratedSerialDescriptor.addElement("i", true);
            pluginGeneratedSerialDescriptor.addElement("ops", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = Batch.serializers;
            // Must give one serializer per element in index order; element 2 is wrapped by
            // DatabaseHelper.nullable to match the nullable decode and encode of deviceInfo.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, DatabaseHelper.nullable(DeviceInfo.$serializer.INSTANCE), (KSerializer) lazyArr[3].getValue()};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Batch deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            Lazy[] lazyArr = Batch.serializers;
            int version = 0;
            boolean decoding = true;
            int mask = 0;
            String description = null;
            DeviceInfo deviceInfo = null;
            List list = null;
            while (decoding) {
                // decodeElementIndex returns -1 once the structure is exhausted. Each other index
                // decodes one element and sets bit 1 << index, so reading only d and ops leaves
                // mask = 2 | 8 = 10.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    // The current list is passed as the previous value, so a
                                    // repeated ops element is handed the earlier result.
                                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
                                    mask |= 8;
                                } else {
                                    // An index outside 0..3 is not decoded but handed to
                                    // IllegalStateThrower.throwUnknown.
                                    IllegalStateThrower.throwUnknown(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                deviceInfo = (DeviceInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DeviceInfo.$serializer.INSTANCE, deviceInfo);
                                mask |= 4;
                            }
                        } else {
                            description = beginStructure.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        version = beginStructure.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            // Required fields are checked only afterwards, in the constructor, so a missing d or
            // ops surfaces after the whole structure has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new Batch(mask, version, description, deviceInfo, list);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Batch batch) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] lazyArr = Batch.serializers;
            // version is written only when it is not the default 1 or when the x check on the
            // descriptor is true; together with the constructor's default, this keeps round trips
            // lossless.
            if (beginStructure.x(serialDescriptor) || batch.version != 1) {
                beginStructure.n(0, batch.version, serialDescriptor);
            }
            beginStructure.encodeStringElement(serialDescriptor, 1, batch.description);
            // deviceInfo is likewise skipped when null unless x is true, while description and
            // operations are always written because decoding requires them.
            if (beginStructure.x(serialDescriptor) || batch.deviceInfo != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, DeviceInfo.$serializer.INSTANCE, batch.deviceInfo);
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), batch.operations);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; an argument that is not a Batch fails the cast
            // with ClassCastException.
            serialize(encoder, (Batch) obj);
        }
    }

    public static KSerializer<Batch> serializer() {
        return (KSerializer) $serializer.INSTANCE;
    }

    // Bit n of mask is set when element n was present in the decoded input.
    public Batch(int mask, int version, String description, DeviceInfo deviceInfo, List operations) {
        // 10 is bits 1 and 3, the elements d and ops. Example: mask 9 (v and ops read) gives 9 &
        // 10 = 8, so throwMissingFields is called with the mask, the required bits and the
        // descriptor; mask 11 passes.
        if (10 != (mask & 10)) {
            LongPacker.throwMissingFields(mask, 10, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A version that was never read becomes 1, the same value serialize omits.
        if ((mask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.description = description;
        if ((mask & 4) == 0) {
            this.deviceInfo = null;
        } else {
            this.deviceInfo = deviceInfo;
        }
        this.operations = operations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return false;
        }
        Batch batch2 = (Batch) obj;
        // Compares all four fields, the same ones hashCode combines, so equal batches hash alike.
        if (this.version != batch2.version) {
            return false;
        }
        if (!LocaleOps.areEqual(this.description, batch2.description)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.deviceInfo, batch2.deviceInfo)) {
            return false;
        }
        return LocaleOps.areEqual(this.operations, batch2.operations);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31: version, then description
        // via HashUtils.mix, then deviceInfo (0 when null), then operations. operations.hashCode()
        // is called directly, so operations must be non-null.
        int mix = HashUtils.mix(Integer.hashCode(this.version) * 31, 31, this.description);
        DeviceInfo deviceInfo = this.deviceInfo;
        return this.operations.hashCode() + ((mix + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The labels reuse the short serial names v, d, i and ops.
        StringBuilder sb = new StringBuilder("Batch(v=");
        sb.append(this.version);
        sb.append(", d=");
        sb.append(this.description);
        sb.append(", i=");
        sb.append(this.deviceInfo);
        sb.append(", ops=");
        sb.append(this.operations);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a batch to send: version is fixed at 1, and unlike the mask constructor no
     * required-field check runs.
     */
    public Batch(String description, DeviceInfo deviceInfo, List operations) {
        this.version = 1;
        this.description = description;
        this.deviceInfo = deviceInfo;
        this.operations = operations;
    }
}

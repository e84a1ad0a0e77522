package ai.welneren.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringCodec;
import unnamed.IllegalStateThrower;
import unnamed.LocaleOps;
import unnamed.PluginSerializer;
import unnamed.ResultBase;
import unnamed.GeneratedDescriptor;
import unnamed.LongPacker;
import unnamed.HiddenDeclaration;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.LongCodec;

/**
 * Id is required, and size falls back to 0 when absent.
 */
public final class RelayClient$Item {
    public static final RelayClientItemCompanion Companion = new RelayClientItemCompanion();
    public final String id;
    public final long size;

    public RelayClient$Item(int seen, long size, String id) {
        // Bit 1 marks id and bit 2 marks size. Only bit 1 is checked here.
        if (1 != (seen & 1)) {
            LongPacker.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            // An absent size becomes 0, which is the same value serialize omits, so the two
            // round-trip.
            this.size = 0L;
        } else {
            this.size = size;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelayClient$Item)) {
            return false;
        }
        RelayClient$Item otherItem = (RelayClient$Item) o;
        if (!LocaleOps.areEqual(this.id, otherItem.id)) {
            return false;
        }
        if (this.size == otherItem.size) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, an id hash of 5 and a size of 7 give 5 * 31 + Long.hashCode(7) = 155 + 7 =
        // 162.
        int hash = this.id.hashCode() * 31;
        return Long.hashCode(this.size) + hash;
    }

    public final String toString() {
        return "Item(id=" + this.id + ", size=" + this.size + ")";
    }

    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("ai.welneren.sync.RelayClient.Item", INSTANCE, 2);
            pluginDescriptor.addElement("id", false);
            // Size is registered with true, matching its 0 default.
            pluginDescriptor.addElement("size", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringCodec.INSTANCE, LongCodec.INSTANCE};
        }

        public final RelayClient$Item deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            // This starting 0 is not what decides the default. The constructor applies 0 from bit
            // 2 of seen.
            long size = 0;
            int reading = 1;
            int seen = 0;
            String id = null;
            while (reading != 0) {
                int index = input.nextIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            size = input.readLong(descriptor, 1);
                            seen |= 2;
                        } else {
                            IllegalStateThrower.throwUnknown(index);
                            return null;
                        }
                    } else {
                        // Id is required, but it is read in whatever order the input gives it.
                        id = input.readString(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.end(descriptor);
            return new RelayClient$Item(seen, size, id);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RelayClient$Item item) {
            encoder.getClass();
            item.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            String id = item.id;
            long size = item.size;
            output.writeString(descriptor, 0, id);
            // A size of 0 is left out unless defaults are encoded. Decoding restores 0 anyway.
            if (output.shouldEncodeDefault(descriptor) || size != 0) {
                output.writeLong(descriptor, 1, size);
            }
            output.end(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RelayClient$Item) o);
        }
    }
}

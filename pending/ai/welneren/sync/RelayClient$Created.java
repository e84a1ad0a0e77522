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
import unnamed.HashUtils;

/**
 * This holds a single id that must be present on decode. There are no defaults.
 */
public final class RelayClient$Created {
    public static final RelayClientCreatedCompanion Companion = new RelayClientCreatedCompanion();
    public final String id;

    public RelayClient$Created(String id, int seen) {
        // Bit 1 is set only when id was read. Without it, construction fails through
        // throwMissingFields.
        if (1 != (seen & 1)) {
            LongPacker.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // This stops construction if the call above returns, so id is never left unset.
            throw null;
        }
        this.id = id;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelayClient$Created)) {
            return false;
        }
        RelayClient$Created otherCreated = (RelayClient$Created) o;
        if (!LocaleOps.areEqual(this.id, otherCreated.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash depends on id alone, in line with equals.
        return this.id.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Created(id=", this.id, ")");
    }

    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("ai.welneren.sync.RelayClient.Created", INSTANCE, 1);
            // This is the only element, and it is registered with false, matching it being
            // required.
            pluginDescriptor.addElement("id", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringCodec.INSTANCE};
        }

        public final RelayClient$Created deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String id = null;
            while (reading != 0) {
                int index = input.nextIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = input.readString(descriptor, 0);
                        // Plain assignment is enough because there is only one bit. A repeated id
                        // replaces the earlier value.
                        seen = 1;
                    } else {
                        // Any index other than 0 throws.
                        IllegalStateThrower.throwUnknown(index);
                        return null;
                    }
                } else {
                    reading = 0;
                }
            }
            input.end(descriptor);
            return new RelayClient$Created(id, seen);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RelayClient$Created created) {
            encoder.getClass();
            created.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            // Id is always written, since it has no default to fall back on.
            output.writeString(descriptor, 0, created.id);
            output.end(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RelayClient$Created) o);
        }
    }
}

/*
 * Holds the family's meta row (id, uid, name) and maps it to and from a kotlinx.serialization
 * structure. Only name is required. The one-argument constructor, the mask constructor used by
 * deserialize and the skip check in serialize each build the default uid with
 * KeyDeriver.deriveUid("family", "meta"), and id defaults to 0. Keeping those three calls alike
 * lets serialize leave out a default uid and deserialize rebuild it from the same arguments.
 */
package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.IllegalStateThrower;
import unnamed.Concatenator;
import unnamed.LocaleOps;
import unnamed.GeneratedSerializer;
import unnamed.KeyDeriver;
import unnamed.ResultBase;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.LongPacker;
import unnamed.ni1;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.LongSerializer;

public final class FamilyMetaEntity {
    public static final FamilyMetaCompanion Companion = new FamilyMetaCompanion();
    public final long id;
    public final String uid;
    public final String name;

    /**
     * Direct constructor that stores all three values without defaults.
     */
    public FamilyMetaEntity(long id, String uid, String name) {
        super();
        this.id = id;
        this.uid = uid;
        this.name = name;
    }

    /** The name under the name the family state's loader reads (FamilyStateLoader: family?.familyName). */
    public final String getFamilyName() {
        return name;
    }

    /**
     * Builds a meta row from a name alone, with id 0 and the derived default uid. These are the
     * same values the decoder falls back to when id and uid are absent.
     */
    public FamilyMetaEntity(String name) {
        this(0L, KeyDeriver.deriveUid("family", "meta"), name);
    }

    /**
     * Decoding path; the seenMask bits are 1 for id, 2 for uid and 4 for name.
     */
    public FamilyMetaEntity(int seenMask, long id, String uid, String name) {
        // name (bit 2) is required
        if (4 != (seenMask & 4)) {
            // Example: seenMask 0x03 (id and uid, no name) gives 0x03 & 4 = 0, so the missing name
            // is reported against the descriptor, while 0x04 alone passes.
            LongPacker.throwMissingFieldException(seenMask, 4, $serializer.INSTANCE.getDescriptor());
            // This path ends in a throw, so the final fields below stay definitely assigned on
            // every path that continues.
            throw null;
        }
        this.id = (seenMask & 1) == 0 ? 0L : id;
        if ((seenMask & 2) == 0) {
            // A missing uid is rebuilt from the same deriveUid arguments that serialize compares
            // against, so a uid that was left out comes back with that value.
            this.uid = KeyDeriver.deriveUid("family", "meta");
        } else {
            this.uid = uid;
        }
        this.name = name;
    }

    @Override
    public final String toString() {
        // Yields FamilyMetaEntity(id=..., uid=..., name=...).
        return Concatenator.finish(Concatenator.newBuilder(this.id, "FamilyMetaEntity(id=", ", uid=", this.uid), ", name=", this.name, ")");
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.uid);
        // id and uid are folded with HashUtils.combine and then name's hash is added, covering the
        // same three fields that equals checks.
        return this.name.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FamilyMetaEntity)) return false;
        FamilyMetaEntity entity = (FamilyMetaEntity) other;
        if (this.id != entity.id) return false;
        if (!LocaleOps.areEqual(this.uid, entity.uid)) return false;
        if (!LocaleOps.areEqual(this.name, entity.name)) return false;
        return true;
    }

    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("ai.welneren.data.db.FamilyMetaEntity", INSTANCE, 3);
            // id and uid are optional and name is required, matching the mask test on bit 2 alone.
            pgsd.addElement("id", true);
            pgsd.addElement("uid", true);
            pgsd.addElement("name", false);
            descriptor = pgsd;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = LongSerializer.INSTANCE;
            // Indexes 1 and 2 share the one StringSerializer instance, and index 0 holds the long
            // serializer for id.
            serializers[2] = serializers[1] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final FamilyMetaEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(desc));
            int seenMask = 0;
            long id = 0L;
            String uid = null;
            String name = null;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1, setting bit 1 << index for each element
            // read; a repeated element keeps its last value.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        uid = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    default:
                        // An index outside -1..2 names an element this descriptor lacks, and is
                        // reported through IllegalStateThrower.
                        IllegalStateThrower.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(desc);
            return new FamilyMetaEntity(seenMask, id, uid, name);
        }

        public final void serialize(Encoder encoder, FamilyMetaEntity value) {
            String uid = value.uid;
            long id = value.id;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // id is written when the output's x check is true or id is not 0; otherwise the
            // decoder restores 0.
            if (output.x(desc) || id != 0L) {
                output.encodeLongElement(desc, 0, id);
            }
            // Without the x check, uid is written only when it differs from the derived default;
            // with it, uid is always written.
            if (!output.x(desc)) {
                if (!LocaleOps.areEqual(uid, KeyDeriver.deriveUid("family", "meta"))) {
                    output.encodeStringElement(desc, 1, uid);
                }
            } else {
                output.encodeStringElement(desc, 1, uid);
            }
            // name is written unconditionally, since the decoder's mask check requires bit 2.
            output.encodeStringElement(desc, 2, value.name);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (FamilyMetaEntity) value);
        }
    }
}

/*
 * Holds one family device row as an immutable value with seven fields and converts it to and from
 * a kotlinx.serialization structure. The nested serializer's descriptor fixes each field's element
 * index, from id at 0 to pk at 6. deserialize records which indexes arrived as bits of a mask and
 * passes that mask to the eight-argument constructor. That constructor rejects input missing any
 * field except id, and sets id to 0 when it is absent. serialize writes the same indexes back and
 * leaves id out when it is 0, unless the output's x check is true, so a row with id 0 decodes back
 * to id 0.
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
import unnamed.ResultBase;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.LongPacker;
import unnamed.ni1;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.LongSerializer;

public final class FamilyDeviceEntity {
    public static final FamilyDeviceCompanion Companion = new FamilyDeviceCompanion();
    public final long id;
    public final String uid;
    public final String memberUid;
    public final String device;
    public final String name;
    public final String platform;
    public final String pk;

    /**
     * Plain constructor for building a row in code; it applies no defaults and no checks, so every
     * argument is stored as given.
     */
    public FamilyDeviceEntity(long id, String uid, String memberUid, String device, String name, String platform, String pk) {
        super();
        this.id = id;
        this.uid = uid;
        this.memberUid = memberUid;
        this.device = device;
        this.name = name;
        this.platform = platform;
        this.pk = pk;
    }

    /**
     * Used by deserialize: seenMask has bit n set when element n was decoded, and the other
     * arguments hold either what was read or the decoder's initial values.
     */
    public FamilyDeviceEntity(int seenMask, long id, String uid, String memberUid, String device, String name, String platform, String pk) {
        // All fields except id (bit 0) are required
        if (126 != (seenMask & 0x7e)) {
            // Example: a payload lacking pk gives seenMask 0x3f, and 0x3f & 0x7e = 0x3e differs
            // from 126, so the missing fields are reported against the serializer's descriptor.
            LongPacker.throwMissingFieldException(seenMask, 126, $serializer.INSTANCE.getDescriptor());
            // This path ends in a throw, so Java's definite-assignment rule for the final fields
            // below still holds.
            throw null;
        }
        // Bit 0 unset means id was absent; 0 is the same value serialize may leave out, so such a
        // row comes back with the id it had.
        if ((seenMask & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        this.uid = uid;
        this.memberUid = memberUid;
        this.device = device;
        this.name = name;
        this.platform = platform;
        this.pk = pk;
    }

    /** The device row's uid, as its queued ops name it (the family leave's undo). */
    public final String getDeviceId() {
        return uid;
    }

    @Override
    public final String toString() {
        // Produces FamilyDeviceEntity(id=..., uid=..., memberUid=..., device=..., name=...,
        // platform=..., pk=...), with the fields in declaration order across the three
        // Concatenator calls.
        StringBuilder builder = Concatenator.newBuilder(this.id, "FamilyDeviceEntity(id=", ", uid=", this.uid);
        Concatenator.appendFields(builder, ", memberUid=", this.memberUid, ", device=", this.device);
        Concatenator.appendFields(builder, ", name=", this.name, ", platform=", this.platform);
        return Concatenator.finish(builder, ", pk=", this.pk, ")");
    }

    @Override
    public final int hashCode() {
        // Folds id, then the string fields in declaration order, through HashUtils.combine with
        // multiplier 31, and adds pk's hash last. It covers the same seven fields that equals
        // compares, so equal rows hash alike.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.uid), 31, this.memberUid), 31, this.device), 31, this.name), 31, this.platform);
        return this.pk.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FamilyDeviceEntity)) return false;
        FamilyDeviceEntity entity = (FamilyDeviceEntity) other;
        // The primitive id is compared with != and each string field with LocaleOps.areEqual; the
        // first mismatch returns false.
        if (this.id != entity.id) return false;
        if (!LocaleOps.areEqual(this.uid, entity.uid)) return false;
        if (!LocaleOps.areEqual(this.memberUid, entity.memberUid)) return false;
        if (!LocaleOps.areEqual(this.device, entity.device)) return false;
        if (!LocaleOps.areEqual(this.name, entity.name)) return false;
        if (!LocaleOps.areEqual(this.platform, entity.platform)) return false;
        if (!LocaleOps.areEqual(this.pk, entity.pk)) return false;
        return true;
    }

    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, in the index order that deserialize, serialize and childSerializers
            // rely on. Only id is marked optional (true), which matches the mask 126 leaving bit 0
            // out.
            PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("ai.welneren.data.db.FamilyDeviceEntity", INSTANCE, 7);
            pgsd.addElement("id", true);
            pgsd.addElement("uid", false);
            pgsd.addElement("memberUid", false);
            pgsd.addElement("device", false);
            pgsd.addElement("name", false);
            pgsd.addElement("platform", false);
            pgsd.addElement("pk", false);
            descriptor = pgsd;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // FamilyDeviceEntity has no type parameters, so the array of their serializers is
            // empty.
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position equals element index: the long serializer for id at 0, and one shared
            // StringSerializer for indexes 1 to 6.
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer e = StringSerializer.INSTANCE;
            serializers[1] = e;
            serializers[2] = e;
            serializers[3] = e;
            serializers[4] = e;
            serializers[5] = e;
            serializers[6] = e;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final FamilyDeviceEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(desc));
            int seenMask = 0;
            long id = 0L;
            String uid = null;
            String memberUid = null;
            String device = null;
            String name = null;
            String platform = null;
            String pk = null;
            boolean reading = true;
            // Reads elements in whatever order the decoder yields them until it returns -1. Each
            // case stores its value and sets bit 1 << index, so id sets 1 and pk sets 64; a field
            // seen twice keeps its last value.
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
                        memberUid = input.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        device = input.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        name = input.decodeStringElement(desc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        platform = input.decodeStringElement(desc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        pk = input.decodeStringElement(desc, 6);
                        seenMask |= 64;
                        break;
                    default:
                        // An index outside -1..6 names an element this descriptor lacks, and is
                        // reported through IllegalStateThrower.
                        IllegalStateThrower.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing-field error comes only
            // after the whole input structure has been read.
            input.endStructure(desc);
            return new FamilyDeviceEntity(seenMask, id, uid, memberUid, device, name, platform, pk);
        }

        public final void serialize(Encoder encoder, FamilyDeviceEntity value) {
            long id = value.id;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // id is written only when defaults are encoded or it differs from 0
            if (output.x(desc) || id != 0L) {
                output.encodeLongElement(desc, 0, id);
            }
            // The six string fields are written unconditionally, since deserialize requires all of
            // them.
            output.encodeStringElement(desc, 1, value.uid);
            output.encodeStringElement(desc, 2, value.memberUid);
            output.encodeStringElement(desc, 3, value.device);
            output.encodeStringElement(desc, 4, value.name);
            output.encodeStringElement(desc, 5, value.platform);
            output.encodeStringElement(desc, 6, value.pk);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (FamilyDeviceEntity) value);
        }
    }
}

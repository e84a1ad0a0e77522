/*
 * Holds one family member row (id, uid, an optional personUid, name, joinedAt) and maps it to and
 * from a kotlinx.serialization structure. deserialize sets one mask bit per element it reads and
 * hands the mask to the six-argument constructor. That constructor requires name and joinedAt and
 * fills the rest with defaults: id 0, a uid from KeyDeriver.newUid, and a null personUid.
 * serialize mirrors those defaults, leaving out an id of 0, a uid equal to a new KeyDeriver.newUid
 * result and a null personUid, unless the output's x check is true.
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
import unnamed.DatabaseHelper;
import unnamed.ni1;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.LongSerializer;

public final class FamilyMemberEntity {
    public static final FamilyMemberCompanion Companion = new FamilyMemberCompanion();
    public final long id;
    public final String uid;
    public final String personUid;
    public final String name;
    public final long joinedAt;

    /**
     * Direct constructor; personUid may be null here, and every value is stored as given.
     */
    public FamilyMemberEntity(long id, String uid, String personUid, String name, long joinedAt) {
        super();
        this.id = id;
        this.uid = uid;
        this.personUid = personUid;
        this.name = name;
        this.joinedAt = joinedAt;
    }

    /**
     * Decoding path: bit n of seenMask means element n was present, with 0 for id, 1 for uid, 2
     * for personUid, 3 for name and 4 for joinedAt.
     */
    public FamilyMemberEntity(int seenMask, long id, String uid, String personUid, String name, long joinedAt) {
        // name (bit 3) and joinedAt (bit 4) are required
        if (24 != (seenMask & 0x18)) {
            // Example: a payload with only name and joinedAt gives seenMask 0x18 and passes. One
            // with only id and uid gives 0x03, and 0x03 & 0x18 = 0 fails, so the missing elements
            // are reported from the descriptor.
            LongPacker.throwMissingFieldException(seenMask, 24, $serializer.INSTANCE.getDescriptor());
            // This path ends in a throw, so the final fields below stay definitely assigned on
            // every path that continues.
            throw null;
        }
        this.id = (seenMask & 1) == 0 ? 0L : id;
        if ((seenMask & 2) == 0) {
            // An absent uid is filled from KeyDeriver.newUid rather than left null.
            this.uid = KeyDeriver.newUid();
        } else {
            this.uid = uid;
        }
        if ((seenMask & 4) == 0) {
            // An absent personUid stays null. This matches the nullable serializer at index 2 and
            // the encoder's omission of a null value.
            this.personUid = null;
        } else {
            this.personUid = personUid;
        }
        this.name = name;
        this.joinedAt = joinedAt;
    }

    /** joinedAt under the name this device's member row keeps it by (FamilyMemberCreator2 1). */
    public final long getCreatedAt() {
        return joinedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Concatenator.newBuilder(this.id, "FamilyMemberEntity(id=", ", uid=", this.uid);
        Concatenator.appendFields(builder, ", personUid=", this.personUid, ", name=", this.name);
        // joinedAt is appended to the StringBuilder directly as a long before the closing
        // parenthesis.
        return builder.append(", joinedAt=").append(this.joinedAt).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.uid);
        String personUid = this.personUid;
        // A null personUid adds 0 before the multiply by 31, so no method is called on null. name
        // and then joinedAt are added after it, so the hash covers the same five fields that
        // equals compares.
        int withName = HashUtils.combine((hash + (personUid == null ? 0 : personUid.hashCode())) * 31, 31, this.name);
        return Long.hashCode(this.joinedAt) + withName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FamilyMemberEntity)) return false;
        FamilyMemberEntity entity = (FamilyMemberEntity) other;
        if (this.id != entity.id) return false;
        if (!LocaleOps.areEqual(this.uid, entity.uid)) return false;
        if (!LocaleOps.areEqual(this.personUid, entity.personUid)) return false;
        if (!LocaleOps.areEqual(this.name, entity.name)) return false;
        // joinedAt is a primitive long, so it is compared with == rather than through
        // LocaleOps.areEqual.
        return this.joinedAt == entity.joinedAt;
    }

    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("ai.welneren.data.db.FamilyMemberEntity", INSTANCE, 5);
            // id, uid and personUid are marked optional (true). name and joinedAt are required,
            // which is why the mask check uses 24.
            pgsd.addElement("id", true);
            pgsd.addElement("uid", true);
            pgsd.addElement("personUid", true);
            pgsd.addElement("name", false);
            pgsd.addElement("joinedAt", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 wraps the string serializer as nullable so that a null personUid can be
            // carried; array position matches element index.
            KSerializer nullableString = DatabaseHelper.nullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = nullableString;
            serializers[3] = stringSerializer;
            serializers[4] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final FamilyMemberEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(desc));
            int seenMask = 0;
            long id = 0L;
            long joinedAt = 0L;
            String uid = null;
            String personUid = null;
            String name = null;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Each case stores its value and sets bit 1
            // << index: id 1, uid 2, personUid 4, name 8, joinedAt 16.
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
                        // personUid goes through the nullable serializable path, which is passed
                        // the value held so far, so an explicit null in the input is accepted.
                        personUid = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, personUid);
                        seenMask |= 4;
                        break;
                    case 3:
                        name = input.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        joinedAt = input.decodeLongElement(desc, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // An index outside -1..4 names an element this descriptor lacks, and is
                        // reported through IllegalStateThrower.
                        IllegalStateThrower.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the mask constructor runs its required-field check.
            input.endStructure(desc);
            return new FamilyMemberEntity(seenMask, id, uid, personUid, name, joinedAt);
        }

        public final void serialize(Encoder encoder, FamilyMemberEntity value) {
            String personUid = value.personUid;
            String uid = value.uid;
            long id = value.id;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // id is written when the output's x check is true or id is not 0; otherwise the
            // decoder falls back to 0.
            if (output.x(desc) || id != 0L) {
                output.encodeLongElement(desc, 0, id);
            }
            // uid is skipped only when it equals a freshly generated default
            if (!output.x(desc)) {
                if (!LocaleOps.areEqual(uid, KeyDeriver.newUid())) {
                    output.encodeStringElement(desc, 1, uid);
                }
            } else {
                output.encodeStringElement(desc, 1, uid);
            }
            // A null personUid is left out unless the x check is true, and decoding an absent
            // index 2 yields null again.
            if (output.x(desc) || personUid != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, personUid);
            }
            // name and joinedAt are written unconditionally, because the decoder's mask check
            // fails without them.
            output.encodeStringElement(desc, 3, value.name);
            output.encodeLongElement(desc, 4, value.joinedAt);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (FamilyMemberEntity) value);
        }
    }
}

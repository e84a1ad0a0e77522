/*
 * Holds one profile setting as a key and a value, stamped with an update time and a uid, and
 * converts it to and from a kotlinx.serialization structure through the nested $serializer.
 * Decoding collects each element into locals, records which ones arrived in a bit mask, and passes
 * both to the mask-taking constructor. That constructor rejects input lacking key or value. It
 * fills updatedAt from the clock and uid from KeyDeriver.deriveUid("profile", key) when they are
 * absent. Encoding always writes key, value and updatedAt, and can leave out uid when it matches
 * that derived value, which the decoder then recomputes.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.IllegalStateThrower;
import unnamed.LocaleOps;
import unnamed.GeneratedSerializer;
import unnamed.KeyDeriver;
import unnamed.ResultBase;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.LongPacker;
import unnamed.GeneratedSerializerMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.LongSerializer;

public final class ProfileEntryEntity {
    public static final ProfileEntryEntityCompanion Companion = new ProfileEntryEntityCompanion();
    /**
     * Required in serialized input, and also the second argument to the default uid derivation.
     */
    public final String key;
    public final String value;
    /**
     * Milliseconds from System.currentTimeMillis when neither the caller nor the input supplies a
     * value.
     */
    public final long updatedAt;
    public final String uid;

    /**
     * Used by the serializer; each bit of seen0 marks a property that was present in the input.
     */
    public ProfileEntryEntity(int seen0, String key, String value, long updatedAt, String uid) {
        // Bit 1 is key and bit 2 is value, and both must be set; seen0 = 1 (key only) gives 1 & 3
        // = 1, which is not 3, so the missing-field exception is raised with required mask 3.
        if (3 != (seen0 & 3)) {
            LongPacker.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
        // Bit 4 is updatedAt; when it is absent the clock is read now, so decoding the same input
        // twice can give different timestamps.
        if ((seen0 & 4) == 0) {
            this.updatedAt = System.currentTimeMillis();
        } else {
            this.updatedAt = updatedAt;
        }
        // Bit 8 is uid; when it is absent it is derived from "profile" and key, the same call the
        // two-argument constructor makes.
        if ((seen0 & 8) == 0) {
            SecureRandom random = KeyDeriver.random;
            this.uid = KeyDeriver.deriveUid("profile", key);
            return;
        }
        this.uid = uid;
    }

    /**
     * Compares all four fields, so entries with equal key and value but a different updatedAt or
     * uid are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileEntryEntity)) {
            return false;
        }
        ProfileEntryEntity entity = (ProfileEntryEntity) o;
        if (!LocaleOps.areEqual(key, entity.key)) {
            return false;
        }
        if (!LocaleOps.areEqual(value, entity.value)) {
            return false;
        }
        if (updatedAt != entity.updatedAt) {
            return false;
        }
        if (!LocaleOps.areEqual(uid, entity.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, value and updatedAt with a factor of 31 through HashUtils, then adds uid's
        // hash; it reads the same four fields as equals.
        int result = HashUtils.hashLong(HashUtils.hashString(key.hashCode() * 31, 31, value), 31, updatedAt);
        return uid.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces ProfileEntryEntity(key=…, value=…, updatedAt=…, uid=…) with fields in
        // declaration order.
        return HashUtils.builderOf("ProfileEntryEntity(key=", key, ", value=", value, ", updatedAt=").append(updatedAt)
                .append(", uid=").append(uid).append(")").toString();
    }

    /**
     * Applies the same defaults that decoding applies when updatedAt and uid are missing: the
     * current time and a uid derived from the key.
     */
    public ProfileEntryEntity(String key, String value) {
        this(System.currentTimeMillis(), key, value, KeyDeriver.deriveUid("profile", key));
    }

    /**
     * Stores the arguments as given; updatedAt comes first here rather than in field order.
     */
    public ProfileEntryEntity(long updatedAt, String key, String value, String uid) {
        this.key = key;
        this.value = value;
        this.updatedAt = updatedAt;
        this.uid = uid;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices 0 to 3 used by deserialize and serialize, and index
            // i maps to mask bit 1 << i; the flag marks an element optional, so only key and value
            // are required.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("ai.welneren.data.db.ProfileEntryEntity", INSTANCE, 4);
            pluginDescriptor.addElement("key", false);
            pluginDescriptor.addElement("value", false);
            pluginDescriptor.addElement("updatedAt", true);
            pluginDescriptor.addElement("uid", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the descriptor indices: strings for key, value and uid, and a
            // long for updatedAt.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = LongSerializer.INSTANCE;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final ProfileEntryEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // Elements are read in whatever order the decoder yields them until it returns -1,
            // OR-ing in each element's bit; input with key, value and updatedAt leaves seen = 7,
            // so the constructor derives uid.
            int seen = 0;
            String key = null;
            String value = null;
            String uid = null;
            long updatedAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    uid = input.decodeStringElement(descriptor, 3);
                                    seen |= 8;
                                    continue;
                                }
                                // Any index other than -1 to 3 is handed to throwUnknownField.
                                IllegalStateThrower.throwUnknownField(index);
                                return null;
                            }
                            updatedAt = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        value = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    key = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            // The structure is closed before construction, so the constructor receives the
            // complete presence mask.
            input.endStructure(descriptor);
            return new ProfileEntryEntity(seen, key, value, updatedAt, uid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProfileEntryEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            String key = entity.key;
            String uid = entity.uid;
            long updatedAt = entity.updatedAt;
            output.encodeStringElement(descriptor, 0, key);
            output.encodeStringElement(descriptor, 1, entity.value);
            // updatedAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            output.encodeLongElement(descriptor, 2, updatedAt);
            // When the format skips defaults, uid is written only if it differs from
            // deriveUid("profile", key); decoding then repeats that derivation to fill it in.
            if (!output.shouldEncodeElementDefault(descriptor)) {
                SecureRandom random = KeyDeriver.random;
                if (!LocaleOps.areEqual(uid, KeyDeriver.deriveUid("profile", key))) {
                    output.encodeStringElement(descriptor, 3, uid);
                }
            } else {
                output.encodeStringElement(descriptor, 3, uid);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts and delegates, so an argument of another type fails
            // with ClassCastException.
            serialize(encoder, (ProfileEntryEntity) o);
        }
    }
}

package ai.welneren.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.IntSerial;
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.PluginDescriptor;
import unnamed.ResultBase;
import unnamed.StringSerial;
import unnamed.SyntheticApi;

/**
 * Parameters stored ahead of an encrypted backup. The defaults "argon2id" and "aes-256-gcm-stream"
 * appear in both constructors and in serialize. They must stay identical, or a header written
 * without those keys reads back with different values.
 */
public final class EncryptedBackup$Header {
    public static final HeaderCompanion Companion = new HeaderCompanion();
    public final String kdfAlgorithm;
    public final String salt;
    public final int opsLimit;
    public final int memLimit;
    public final String cipher;
    public final int chunkSize;
    public final String nonce;

    // Used by the serializer; kdf (bit 0) and cipher (bit 4) are optional and fall back to their defaults.
    public EncryptedBackup$Header(int seen, String kdfAlgorithm, String salt, int opsLimit, int memLimit, String cipher, int chunkSize, String nonce) {
        // 110 = 0b1101110, which covers bits 1, 2, 3, 5 and 6 (salt, ops, mem, chunk, nonce). With
        // every field except chunk, seen = 95 and 95 & 110 = 78, which fails. With no kdf or
        // cipher, seen = 110 and the check passes.
        if (110 != (seen & 110)) {
            LongPacker.throwMissingFields(seen, 110, $serializer.INSTANCE.getDescriptor());
            // Ends the branch, so no final field is left unassigned.
            throw null;
        } else {
            this.kdfAlgorithm = (seen & 1) == 0 ? "argon2id" : kdfAlgorithm;
            this.salt = salt;
            this.opsLimit = opsLimit;
            this.memLimit = memLimit;
            if ((seen & 16) == 0) {
                this.cipher = "aes-256-gcm-stream";
            } else {
                this.cipher = cipher;
            }

            this.chunkSize = chunkSize;
            this.nonce = nonce;
        }
    }

    /**
     * Values for a new header. 67108864 = 64 × 1024 × 1024 and 65536 = 64 × 1024. kdf and cipher
     * equal the defaults the reader assumes when those keys are absent.
     */
    public EncryptedBackup$Header(String salt, String nonce) {
        this.kdfAlgorithm = "argon2id";
        this.salt = salt;
        this.opsLimit = 3;
        this.memLimit = 67108864;
        this.cipher = "aes-256-gcm-stream";
        this.chunkSize = 65536;
        this.nonce = nonce;
    }

    @Override
    public final String toString() {
        return HashUtils.closeBuilder(HashUtils.openBuilder("Header(kdf=", this.kdfAlgorithm, ", salt=", this.salt, ", ops=")
                .append(this.opsLimit).append(", mem=").append(this.memLimit)
                .append(", cipher=").append(this.cipher).append(", chunk=").append(this.chunkSize).append(", nonce="), this.nonce, ")");
    }

    @Override
    public final int hashCode() {
        // kdfAlgorithm and nonce are dereferenced directly, so a null in either throws here. The
        // fields are combined in the same order equals checks them.
        int result = HashUtils.mixString(this.kdfAlgorithm.hashCode() * 31, 31, this.salt);
        result = Concatenator.mixInt(this.opsLimit, result, 31);
        result = HashUtils.mixString(Concatenator.mixInt(this.memLimit, result, 31), 31, this.cipher);
        result = Concatenator.mixInt(this.chunkSize, result, 31);
        return this.nonce.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EncryptedBackup$Header)) {
            return false;
        } else {
            EncryptedBackup$Header header = (EncryptedBackup$Header)other;
            if (!LocaleOps.areEqual(this.kdfAlgorithm, header.kdfAlgorithm)) {
                return false;
            } else if (!LocaleOps.areEqual(this.salt, header.salt)) {
                return false;
            } else if (this.opsLimit != header.opsLimit) {
                return false;
            } else if (this.memLimit != header.memLimit) {
                return false;
            } else if (!LocaleOps.areEqual(this.cipher, header.cipher)) {
                return false;
            } else if (this.chunkSize != header.chunkSize) {
                return false;
            } else {
                return LocaleOps.areEqual(this.nonce, header.nonce);
            }
        }
    }

    @SyntheticApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginDescriptor pluginDescriptor = new PluginDescriptor("ai.welneren.data.EncryptedBackup.Header", INSTANCE, 7);
            // true marks kdf and cipher as optional. These are exactly the two bits left out of
            // mask 110.
            pluginDescriptor.addElement("kdf", true);
            pluginDescriptor.addElement("salt", false);
            pluginDescriptor.addElement("ops", false);
            pluginDescriptor.addElement("mem", false);
            pluginDescriptor.addElement("cipher", true);
            pluginDescriptor.addElement("chunk", false);
            pluginDescriptor.addElement("nonce", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order follows the descriptor: strings sit at 0, 1, 4 and 6, and ints at 2, 3
            // and 5.
            KSerializer[] serializers = new KSerializer[7];
            StringSerial stringSerializer = StringSerial.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            IntSerial intSerializer = IntSerial.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = intSerializer;
            serializers[6] = stringSerializer;
            return serializers;
        }

        @Override
        public final EncryptedBackup$Header deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Bitmask of the fields read so far
            int seen = 0;
            // Ints start at 0 but are only kept when their bit is set; mask 110 makes ops, mem and
            // chunk required.
            int opsLimit = 0;
            int memLimit = 0;
            int chunkSize = 0;
            String kdfAlgorithm = null;
            String salt = null;
            String cipher = null;
            String nonce = null;
            // Reads until index -1. A repeated key overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kdfAlgorithm = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        salt = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        opsLimit = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        memLimit = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        cipher = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        chunkSize = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        nonce = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Unknown indices throw instead of being skipped.
                        IllegalStateThrower.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new EncryptedBackup$Header(seen, kdfAlgorithm, salt, opsLimit, memLimit, cipher, chunkSize, nonce);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EncryptedBackup$Header value) {
            String kdfAlgorithm = value.kdfAlgorithm;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are only written when they differ from their defaults
            if (output.x(descriptor) || !LocaleOps.areEqual(kdfAlgorithm, "argon2id")) {
                output.encodeStringElement(descriptor, 0, kdfAlgorithm);
            }
            String salt = value.salt;
            String cipher = value.cipher;
            // Required fields are always written, so every serialized header passes mask 110 when
            // read back.
            output.encodeStringElement(descriptor, 1, salt);
            output.n(2, value.opsLimit, descriptor);
            output.n(3, value.memLimit, descriptor);
            if (output.x(descriptor) || !LocaleOps.areEqual(cipher, "aes-256-gcm-stream")) {
                output.encodeStringElement(descriptor, 4, cipher);
            }
            output.n(5, value.chunkSize, descriptor);
            output.encodeStringElement(descriptor, 6, value.nonce);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EncryptedBackup$Header) value);
        }
    }
}

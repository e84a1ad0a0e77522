// The backup file's records (FileEntry, Header, Manifest) and their serializers.
package ai.welneren.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerial;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.IntSerial;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.LongSerial;
import unnamed.PluginDescriptor;
import unnamed.ResultBase;
import unnamed.ManifestSerializerFactory;
import unnamed.StringSerial;
import unnamed.SyntheticApi;

public final class EncryptedBackup {

    /**
     * Immutable record of one file in a backup listing. equals, hashCode and toString all cover the
     * same five fields, so a new field must also be added to each of them and to the serializer.
     */
    public static final class FileEntry {
        public static final FileEntryCompanion Companion = new FileEntryCompanion();
        public final String fileName;
        public final String fileKind;
        public final String mimeType;
        public final long fileSize;
        public final String sha256;

        // Used by the serializer; all five fields (bits 0-4 of seen) are required.
        public FileEntry(int seen, String fileName, String fileKind, String mimeType, long fileSize, String sha256) {
            // 31 is 0b11111, one bit per field. A decoded entry lacking size has seen = 23, and 23 &
            // 31 = 23, which is not 31, so construction fails and reports the missing fields.
            if (31 != (seen & 31)) {
                LongPacker.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
                // Ends the branch, so no final field is left unassigned on this path.
                throw null;
            } else {
                this.fileName = fileName;
                this.fileKind = fileKind;
                this.mimeType = mimeType;
                this.fileSize = fileSize;
                this.sha256 = sha256;
            }
        }

        /**
         * Convenience constructor for new entries: kind is always "image". The argument order (size,
         * then name, mime and hash) differs from the field order.
         */
        public FileEntry(long fileSize, String fileName, String mimeType, String sha256) {
            this.fileName = fileName;
            this.fileKind = "image";
            this.mimeType = mimeType;
            this.fileSize = fileSize;
            this.sha256 = sha256;
        }

        @Override
        public final String toString() {
            return Concatenator.finish(HashUtils.openBuilder("FileEntry(name=", this.fileName, ", kind=", this.fileKind, ", mime=")
                    .append(this.mimeType).append(", size=").append(this.fileSize), ", sha256=", this.sha256, ")");
        }

        @Override
        public final int hashCode() {
            // Combines the fields in the order equals compares them. fileName and sha256 are
            // dereferenced directly, so a null in either throws here.
            int result = HashUtils.mixLong(HashUtils.mixString(HashUtils.mixString(this.fileName.hashCode() * 31, 31, this.fileKind), 31, this.mimeType), 31, this.fileSize);
            return this.sha256.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FileEntry)) {
                return false;
            } else {
                FileEntry entry = (FileEntry)other;
                if (!LocaleOps.areEqual(this.fileName, entry.fileName)) {
                    return false;
                } else if (!LocaleOps.areEqual(this.fileKind, entry.fileKind)) {
                    return false;
                } else if (!LocaleOps.areEqual(this.mimeType, entry.mimeType)) {
                    return false;
                } else if (this.fileSize != entry.fileSize) {
                    return false;
                } else {
                    return LocaleOps.areEqual(this.sha256, entry.sha256);
                }
            }
        }

        @SyntheticApi
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // These keys are what the stream carries and differ from the field names. Renaming a
                // field is harmless; renaming a key makes data written under the old key fail the
                // required-field check. All five are marked false, matching mask 31.
                PluginDescriptor pluginDescriptor = new PluginDescriptor("ai.welneren.data.EncryptedBackup.FileEntry", INSTANCE, 5);
                pluginDescriptor.addElement("name", false);
                pluginDescriptor.addElement("kind", false);
                pluginDescriptor.addElement("mime", false);
                pluginDescriptor.addElement("size", false);
                pluginDescriptor.addElement("sha256", false);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Slot order must match the descriptor indices: index 3 is the long size and the rest
                // are strings.
                KSerializer[] serializers = new KSerializer[5];
                StringSerial stringSerializer = StringSerial.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                serializers[2] = stringSerializer;
                serializers[3] = LongSerial.INSTANCE;
                serializers[4] = stringSerializer;
                return serializers;
            }

            @Override
            public final FileEntry deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
                // Bitmask of the fields read so far
                int seen = 0;
                String fileName = null;
                String fileKind = null;
                String mimeType = null;
                String sha256 = null;
                long fileSize = 0L;
                boolean reading = true;
                // Elements may arrive in any order until index -1 ends the structure. A repeated key
                // overwrites the earlier value and leaves its bit set.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            fileName = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            fileKind = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            mimeType = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            fileSize = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            sha256 = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0-4 is rejected rather than skipped.
                            IllegalStateThrower.throwUnknownIndex(index);
                            return null;
                    }
                }
                input.endStructure(descriptor);
                // Missing fields are caught by the mask check in the constructor, not here.
                return new FileEntry(seen, fileName, fileKind, mimeType, fileSize, sha256);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, FileEntry value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
                // Every field is written unconditionally, so output always carries all five keys the
                // reader requires.
                output.encodeStringElement(descriptor, 0, value.fileName);
                output.encodeStringElement(descriptor, 1, value.fileKind);
                output.encodeStringElement(descriptor, 2, value.mimeType);
                output.encodeLongElement(descriptor, 3, value.fileSize);
                output.encodeStringElement(descriptor, 4, value.sha256);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return ResultBase.EMPTY_SERIALIZERS;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface; a value that is not a FileEntry fails the cast
                // with ClassCastException.
                serialize(encoder, (FileEntry) value);
            }
        }
    }

    /**
     * Parameters stored ahead of an encrypted backup. The defaults "argon2id" and "aes-256-gcm-stream"
     * appear in both constructors and in serialize. They must stay identical, or a header written
     * without those keys reads back with different values.
     */
    public static final class Header {
        public static final HeaderCompanion Companion = new HeaderCompanion();
        public final String kdfAlgorithm;
        public final String salt;
        public final int opsLimit;
        public final int memLimit;
        public final String cipher;
        public final int chunkSize;
        public final String nonce;

        // Used by the serializer; kdf (bit 0) and cipher (bit 4) are optional and fall back to their defaults.
        public Header(int seen, String kdfAlgorithm, String salt, int opsLimit, int memLimit, String cipher, int chunkSize, String nonce) {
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
        public Header(String salt, String nonce) {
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
            } else if (!(other instanceof Header)) {
                return false;
            } else {
                Header header = (Header)other;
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
            public final Header deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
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
                return new Header(seen, kdfAlgorithm, salt, opsLimit, memLimit, cipher, chunkSize, nonce);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Header value) {
                String kdfAlgorithm = value.kdfAlgorithm;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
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
                serialize(encoder, (Header) value);
            }
        }
    }

    /**
     * Backup manifest. counts and files use the serializers held in $childSerializers; all other
     * fields use shared primitive serializers. equals, hashCode and toString cover all eight fields.
     */
    public static final class Manifest {
        public static final ManifestCompanion Companion = new ManifestCompanion();
        // Lazily created serializers for the counts (index 5) and files (index 7) elements
        public static final Lazy[] $childSerializers;
        public final int formatVersion;
        public final long exportedAt;
        public final String appName;
        public final String platform;
        public final String device;
        public final Map<String, Integer> counts;
        public final boolean hasAssets;
        public final List files;

        static {
            // Only slots 5 and 7 are filled. The other slots stay null because childSerializers,
            // deserialize and serialize never read them. Slot indices must match the descriptor
            // element order.
            ManifestSerializerFactory countsFactory = new ManifestSerializerFactory((byte) 18);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
            $childSerializers = new Lazy[]{null, null, null, null, null, LazyFactory.create(mode, countsFactory), null, LazyFactory.create(mode, new ManifestSerializerFactory((byte) 19))};
        }

        // Used by the serializer; only format (bit 0) is optional and defaults to 2.
        public Manifest(int seen, int formatVersion, long exportedAt, String appName, String platform, String device, Map counts, boolean hasAssets, List files) {
            // 254 = 0b11111110, so bits 1-7 are required. A full manifest gives seen = 255, and 255 &
            // 254 = 254. A manifest without files gives 127, and 127 & 254 = 126, which fails.
            if (254 != (seen & 254)) {
                LongPacker.throwMissingFields(seen, 254, $serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                if ((seen & 1) == 0) {
                    // This is the same default 2 used by the convenience constructor and by the
                    // comparison in serialize. All three must stay equal, or an omitted format reads
                    // back as a different version.
                    this.formatVersion = 2;
                } else {
                    this.formatVersion = formatVersion;
                }

                this.exportedAt = exportedAt;
                this.appName = appName;
                this.platform = platform;
                this.device = device;
                this.counts = counts;
                this.hasAssets = hasAssets;
                this.files = files;
            }
        }

        /**
         * app and platform are fixed strings here, and formatVersion is always 2.
         */
        public Manifest(long exportedAt, String device, Map counts, boolean hasAssets, ArrayList files) {
            this.formatVersion = 2;
            this.exportedAt = exportedAt;
            this.appName = "2.1.3";
            this.platform = "android";
            this.device = device;
            this.counts = counts;
            this.hasAssets = hasAssets;
            this.files = files;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Manifest(format=");
            builder.append(this.formatVersion);
            builder.append(", exportedAt=");
            builder.append(this.exportedAt);
            Concatenator.appendFields(builder, ", app=", this.appName, ", platform=", this.platform);
            return builder.append(", device=").append(this.device).append(", counts=").append(this.counts).append(", hasAssets=").append(this.hasAssets)
                    .append(", files=").append(this.files).append(")").toString();
        }

        @Override
        public final int hashCode() {
            // Fields are combined in the order equals compares them. counts and files contribute their
            // content hashes and are dereferenced directly, so a null in either throws here.
            int result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(Integer.hashCode(this.formatVersion) * 31, 31, this.exportedAt), 31, this.appName), 31, this.platform), 31, this.device);
            result = Concatenator.mixBoolean((this.counts.hashCode() + result) * 31, 31, this.hasAssets);
            return this.files.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Manifest)) {
                return false;
            } else {
                Manifest manifest = (Manifest)other;
                if (this.formatVersion != manifest.formatVersion) {
                    return false;
                } else if (this.exportedAt != manifest.exportedAt) {
                    return false;
                } else if (!LocaleOps.areEqual(this.appName, manifest.appName)) {
                    return false;
                } else if (!LocaleOps.areEqual(this.platform, manifest.platform)) {
                    return false;
                } else if (!LocaleOps.areEqual(this.device, manifest.device)) {
                    return false;
                } else if (!LocaleOps.areEqual(this.counts, manifest.counts)) {
                    return false;
                } else if (this.hasAssets != manifest.hasAssets) {
                    return false;
                } else {
                    return LocaleOps.areEqual(this.files, manifest.files);
                }
            }
        }

        @SyntheticApi
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginDescriptor pluginDescriptor = new PluginDescriptor("ai.welneren.data.EncryptedBackup.Manifest", INSTANCE, 8);
                // Only format is optional (true), matching the single bit left out of mask 254.
                pluginDescriptor.addElement("format", true);
                pluginDescriptor.addElement("exportedAt", false);
                pluginDescriptor.addElement("app", false);
                pluginDescriptor.addElement("platform", false);
                pluginDescriptor.addElement("device", false);
                pluginDescriptor.addElement("counts", false);
                pluginDescriptor.addElement("hasAssets", false);
                pluginDescriptor.addElement("files", false);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] lazySerializers = Manifest.$childSerializers;
                KSerializer[] serializers = new KSerializer[8];
                serializers[0] = IntSerial.INSTANCE;
                serializers[1] = LongSerial.INSTANCE;
                StringSerial stringSerializer = StringSerial.INSTANCE;
                serializers[2] = stringSerializer;
                serializers[3] = stringSerializer;
                serializers[4] = stringSerializer;
                // The lazy serializers for counts and files are resolved on first use, here as well as
                // in deserialize and serialize.
                serializers[5] = (KSerializer) lazySerializers[5].getValue();
                serializers[6] = BooleanSerial.INSTANCE;
                serializers[7] = (KSerializer) lazySerializers[7].getValue();
                return serializers;
            }

            @Override
            public final Manifest deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
                Lazy[] lazySerializers = Manifest.$childSerializers;
                long exportedAt = 0L;
                Map counts = null;
                List files = null;
                String appName = null;
                String platform = null;
                String device = null;
                // Bitmask of the fields read so far
                int seen = 0;
                int formatVersion = 0;
                boolean hasAssets = false;
                boolean reading = true;
                // Reads until index -1. Any repeated primitive key overwrites the earlier value and
                // keeps its bit set.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            formatVersion = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            exportedAt = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appName = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            platform = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            device = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // The map decoded so far, or null, is passed as the prior value for this
                            // element.
                            counts = (Map) input.decodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), counts);
                            seen |= 32;
                            break;
                        case 6:
                            hasAssets = input.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            files = (List) input.decodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), files);
                            seen |= 128;
                            break;
                        default:
                            // Indices outside 0-7 throw instead of being skipped.
                            IllegalStateThrower.throwUnknownIndex(index);
                            return null;
                    }
                }
                input.endStructure(descriptor);
                // Missing required fields are reported by the mask check in the constructor.
                return new Manifest(seen, formatVersion, exportedAt, appName, platform, device, counts, hasAssets, files);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Manifest value) {
                int formatVersion = value.formatVersion;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
                Lazy[] lazySerializers = Manifest.$childSerializers;
                // The format version is only written when it differs from the default
                if (output.x(descriptor) || formatVersion != 2) {
                    output.n(0, formatVersion, descriptor);
                }
                // All remaining fields are always written, so serialized output always passes mask 254
                // when read back.
                output.encodeLongElement(descriptor, 1, value.exportedAt);
                output.encodeStringElement(descriptor, 2, value.appName);
                output.encodeStringElement(descriptor, 3, value.platform);
                output.encodeStringElement(descriptor, 4, value.device);
                output.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.counts);
                output.encodeBooleanElement(descriptor, 6, value.hasAssets);
                output.encodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), value.files);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return ResultBase.EMPTY_SERIALIZERS;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Manifest) value);
            }
        }
    }
}

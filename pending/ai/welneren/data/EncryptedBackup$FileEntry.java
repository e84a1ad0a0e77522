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
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.LongSerial;
import unnamed.PluginDescriptor;
import unnamed.ResultBase;
import unnamed.StringSerial;
import unnamed.SyntheticApi;

/**
 * Immutable record of one file in a backup listing. equals, hashCode and toString all cover the
 * same five fields, so a new field must also be added to each of them and to the serializer.
 */
public final class EncryptedBackup$FileEntry {
    public static final FileEntryCompanion Companion = new FileEntryCompanion();
    public final String fileName;
    public final String fileKind;
    public final String mimeType;
    public final long fileSize;
    public final String sha256;

    // Used by the serializer; all five fields (bits 0-4 of seen) are required.
    public EncryptedBackup$FileEntry(int seen, String fileName, String fileKind, String mimeType, long fileSize, String sha256) {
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
    public EncryptedBackup$FileEntry(long fileSize, String fileName, String mimeType, String sha256) {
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
        } else if (!(other instanceof EncryptedBackup$FileEntry)) {
            return false;
        } else {
            EncryptedBackup$FileEntry entry = (EncryptedBackup$FileEntry)other;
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
        public final EncryptedBackup$FileEntry deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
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
            return new EncryptedBackup$FileEntry(seen, fileName, fileKind, mimeType, fileSize, sha256);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EncryptedBackup$FileEntry value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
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
            serialize(encoder, (EncryptedBackup$FileEntry) value);
        }
    }
}

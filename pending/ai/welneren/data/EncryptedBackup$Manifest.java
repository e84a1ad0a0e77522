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
import unnamed.SerializerFactory;
import unnamed.StringSerial;
import unnamed.SyntheticApi;

/**
 * Backup manifest. counts and files use the serializers held in $childSerializers; all other
 * fields use shared primitive serializers. equals, hashCode and toString cover all eight fields.
 */
public final class EncryptedBackup$Manifest {
    public static final ManifestCompanion Companion = new ManifestCompanion();
    // Lazily created serializers for the counts (index 5) and files (index 7) elements
    public static final Lazy[] $childSerializers;
    public final int formatVersion;
    public final long exportedAt;
    public final String appName;
    public final String platform;
    public final String device;
    public final Map counts;
    public final boolean hasAssets;
    public final List files;

    static {
        // Only slots 5 and 7 are filled. The other slots stay null because childSerializers,
        // deserialize and serialize never read them. Slot indices must match the descriptor
        // element order.
        SerializerFactory countsFactory = new SerializerFactory((byte) 18);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, null, null, LazyFactory.create(mode, countsFactory), null, LazyFactory.create(mode, new SerializerFactory((byte) 19))};
    }

    // Used by the serializer; only format (bit 0) is optional and defaults to 2.
    public EncryptedBackup$Manifest(int seen, int formatVersion, long exportedAt, String appName, String platform, String device, Map counts, boolean hasAssets, List files) {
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
    public EncryptedBackup$Manifest(long exportedAt, String device, Map counts, boolean hasAssets, ArrayList files) {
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
        } else if (!(other instanceof EncryptedBackup$Manifest)) {
            return false;
        } else {
            EncryptedBackup$Manifest manifest = (EncryptedBackup$Manifest)other;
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
            Lazy[] lazySerializers = EncryptedBackup$Manifest.$childSerializers;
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
        public final EncryptedBackup$Manifest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = EncryptedBackup$Manifest.$childSerializers;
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
            return new EncryptedBackup$Manifest(seen, formatVersion, exportedAt, appName, platform, device, counts, hasAssets, files);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EncryptedBackup$Manifest value) {
            int formatVersion = value.formatVersion;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = EncryptedBackup$Manifest.$childSerializers;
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
            serialize(encoder, (EncryptedBackup$Manifest) value);
        }
    }
}

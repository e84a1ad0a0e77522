/*
 * Describes a device with four strings (name, model, platform and app version), serialized as the
 * optional elements "n", "m", "p" and "a". Each string defaults to empty. The mask constructor
 * substitutes "" for any element the decoder did not supply, and serialize leaves out any element
 * equal to "", so the two directions agree. A DeviceInfo with all fields empty therefore encodes
 * as an empty structure unless the x check on the descriptor is true. Batch uses this $serializer
 * singleton for its nullable "i" element.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.FloatHashing;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.LocaleOps;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.StringSerializer;
import unnamed.ni1;

public final class DeviceInfo {
    public static final DeviceInfoCompanion Companion = new DeviceInfoCompanion();
    public final String appVersion;
    public final String model;
    public final String name;
    public final String platform;

    /**
     * Stateless singleton; the descriptor is built once in the static initializer and reused by
     * every call.
     */
    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 0;
            // All four elements are marked optional, so unlike Batch and OldCircle the mask
            // constructor has no required bits to check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.sync.DeviceInfo", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("n", true);
            pluginGeneratedSerialDescriptor.addElement("m", true);
            pluginGeneratedSerialDescriptor.addElement("p", true);
            pluginGeneratedSerialDescriptor.addElement("a", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element in index order; none is wrapped by
            // DatabaseHelper.nullable, unlike Batch's device element.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final DeviceInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            int mask = 0;
            boolean decoding = true;
            String name = null;
            String model = null;
            String platform = null;
            String appVersion = null;
            while (decoding) {
                // Elements may arrive in any order, and each read sets bit 1 << index, so input
                // with only "n" and "a" yields mask 1 | 8 = 9.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        name = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        model = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (decodeElementIndex == 2) {
                        platform = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    } else if (decodeElementIndex == 3) {
                        appVersion = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                    } else {
                        // Indices beyond 3 are handed to IllegalStateThrower.throwUnknown instead
                        // of being decoded.
                        IllegalStateThrower.throwUnknown(decodeElementIndex);
                        return null;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // With mask 9 from the example above, model and platform become empty strings while
            // name and appVersion keep the decoded values.
            return new DeviceInfo(mask, name, model, platform, appVersion);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceInfo deviceInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each element is written only when its field differs from the empty default or x is
            // true. A name of "" with model "abc" therefore writes just "m".
            if (beginStructure.x(serialDescriptor) || !LocaleOps.areEqual(deviceInfo.name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, deviceInfo.name);
            }
            if (beginStructure.x(serialDescriptor) || !LocaleOps.areEqual(deviceInfo.model, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, deviceInfo.model);
            }
            if (beginStructure.x(serialDescriptor) || !LocaleOps.areEqual(deviceInfo.platform, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, deviceInfo.platform);
            }
            if (beginStructure.x(serialDescriptor) || !LocaleOps.areEqual(deviceInfo.appVersion, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, deviceInfo.appVersion);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; an argument that is not a DeviceInfo fails the
            // cast with ClassCastException.
            serialize(encoder, (DeviceInfo) obj);
        }
    }

    // Bit n of mask is set when element n was present in the decoded input.
    public static KSerializer<DeviceInfo> serializer() {
        return (KSerializer) $serializer.INSTANCE;
    }

    /** The app version under the name the relay's device rows use. */
    public final String getApp() {
        return appVersion;
    }

    /**
     * There is no required-field check. Each cleared bit replaces the local, which is still null
     * for an unread element, with "".
     */
    public DeviceInfo(int mask, String name, String model, String platform, String appVersion) {
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((mask & 4) == 0) {
            this.platform = "";
        } else {
            this.platform = platform;
        }
        if ((mask & 8) == 0) {
            this.appVersion = "";
        } else {
            this.appVersion = appVersion;
        }
    }

    /**
     * Stores the values as given and never substitutes "" the way the mask constructor does.
     */
    public DeviceInfo(String name, String model, String platform, String appVersion) {
        this.name = name;
        this.model = model;
        this.platform = platform;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Field-by-field comparison over the same four fields that hashCode uses.
        if (!LocaleOps.areEqual(this.name, deviceInfo.name)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.model, deviceInfo.model)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.platform, deviceInfo.platform)) {
            return false;
        }
        return LocaleOps.areEqual(this.appVersion, deviceInfo.appVersion);
    }

    @Override
    public final int hashCode() {
        // Chains name, model and platform through HashUtils.mix with multiplier 31 and adds
        // appVersion's hash last. name.hashCode() and appVersion.hashCode() are called directly,
        // so those two must be non-null.
        return this.appVersion.hashCode() + HashUtils.mix(HashUtils.mix(this.name.hashCode() * 31, 31, this.model), 31, this.platform);
    }

    @Override
    public final String toString() {
        // The labels n, m, p and a match the serial names; the text is assembled through
        // HashUtils.startBuilder and FloatHashing.joinTail.
        StringBuilder builder = HashUtils.startBuilder("DeviceInfo(n=", this.name, ", m=", this.model, ", p=");
        return FloatHashing.joinTail(builder, this.platform, ", a=", this.appVersion, ")");
    }

    /**
     * All-empty device info. serialize writes no elements for it unless x is true, and decoding an
     * empty structure rebuilds an equal object because mask 0 yields "" for every field.
     */
    public DeviceInfo() {
        this("", "", "", "");
    }
}

// The pairing code's request record and its serializer.
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concatenator;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.HiddenDeclaration;
import unnamed.IllegalStateThrower;
import unnamed.IntCodec;
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.PluginSerializer;
import unnamed.ResultBase;
import unnamed.StringCodec;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

public final class PairCode {

    public static final class Request {
        public static final PairCodeRequestCompanion Companion = new PairCodeRequestCompanion();
        public final int version;
        public final String proof;
        public final String name;
        public final String platform;
        public final String key;

        // seen is a bitmask of the fields present in the decoded input; bit 2 (proof) is required
        public Request(int seen, int version, String proof, String name, String platform, String key) {
            // Bit values follow element indexes: 1 version, 2 proof, 4 name, 8 platform, 16 key. For
            // example, seen = 18 (16 + 2) means proof and key arrived, so version becomes 1 and name
            // and platform become empty.
            if (2 != (seen & 2)) {
                LongPacker.throwMissingFields(seen, 2, $serializer.INSTANCE.getDescriptor());
                // throwMissingFields is not expected to return. If it ever did, throw null would still
                // stop the constructor, so no object is built without proof.
                throw null;
            }
            // An absent version becomes 1. This matches the four-argument constructor and the value
            // that serialize leaves out, so the omitted value decodes back the same.
            this.version = (seen & 1) == 0 ? 1 : version;
            this.proof = proof;
            if ((seen & 4) == 0) {
                // Empty is the absent value for name, platform and key, and it is also the value
                // serialize skips.
                this.name = "";
            } else {
                this.name = name;
            }
            if ((seen & 8) == 0) {
                this.platform = "";
            } else {
                this.platform = platform;
            }
            if ((seen & 16) == 0) {
                this.key = "";
            } else {
                this.key = key;
            }
        }

        /**
         * All five fields take part. Strings are compared with LocaleOps.areEqual, and version is
         * compared as a plain int.
         */
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Request)) {
                return false;
            }
            Request otherRequest = (Request) o;
            if (this.version != otherRequest.version) {
                return false;
            }
            if (!LocaleOps.areEqual(this.proof, otherRequest.proof)) {
                return false;
            }
            if (!LocaleOps.areEqual(this.name, otherRequest.name)) {
                return false;
            }
            if (!LocaleOps.areEqual(this.platform, otherRequest.platform)) {
                return false;
            }
            if (!LocaleOps.areEqual(this.key, otherRequest.key)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // This folds version, proof, name and platform with factor 31 and adds the key hash last.
            // It must cover the same fields as equals.
            int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(Integer.hashCode(this.version) * 31, 31, this.proof), 31, this.name), 31, this.platform);
            return this.key.hashCode() + hash;
        }

        public final String toString() {
            // The output uses short labels and includes proof and key in full.
            StringBuilder builder = new StringBuilder("Request(v=");
            builder.append(this.version);
            builder.append(", p=");
            builder.append(this.proof);
            builder.append(", n=");
            Concatenator.appendAll(builder, this.name, ", pl=", this.platform, ", k=");
            return HashUtils.finish(builder, this.key, ")");
        }

        /**
         * This constructor always sets version to 1. Only name is null-checked: getClass throws
         * NullPointerException on null.
         */
        public Request(String proof, String name, String platform, String key) {
            name.getClass();
            this.version = 1;
            this.proof = proof;
            this.name = name;
            this.platform = platform;
            this.key = key;
        }

        @HiddenDeclaration
        public static final class $serializer implements PluginSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // The five elements are in index order, and the order must match the bits in seen.
                // Only index 1 is registered with false, which matches it being the one required
                // field.
                GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("ai.welneren.sync.PairCode.Request", INSTANCE, 5);
                pluginDescriptor.addElement("v", true);
                pluginDescriptor.addElement("p", false);
                pluginDescriptor.addElement("n", true);
                pluginDescriptor.addElement("pl", true);
                pluginDescriptor.addElement("k", true);
                descriptor = pluginDescriptor;
            }

            private $serializer() {}

            /**
             * Slot positions must match descriptor indexes: an int at 0, then strings at 1 to 4.
             */
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = new KSerializer[5];
                serializers[0] = IntCodec.INSTANCE;
                StringCodec stringCodec = StringCodec.INSTANCE;
                serializers[1] = stringCodec;
                serializers[2] = stringCodec;
                serializers[3] = stringCodec;
                serializers[4] = stringCodec;
                return serializers;
            }

            public final Request deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureDecoder input = StructureDecoder.of(decoder.beginStructure(descriptor));
                // Elements may arrive in any order. The loop runs until nextIndex returns -1, and each
                // read ORs its bit into seen.
                int reading = 1;
                int seen = 0;
                int version = 0;
                String proof = null;
                String name = null;
                String platform = null;
                String key = null;
                while (reading != 0) {
                    int index = input.nextIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index == 4) {
                                            key = input.readString(descriptor, 4);
                                            seen |= 16;
                                        } else {
                                            // Indexes outside 0 to 4 throw instead of being skipped.
                                            IllegalStateThrower.throwUnknown(index);
                                            return null;
                                        }
                                    } else {
                                        platform = input.readString(descriptor, 3);
                                        seen |= 8;
                                    }
                                } else {
                                    name = input.readString(descriptor, 2);
                                    seen |= 4;
                                }
                            } else {
                                proof = input.readString(descriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            version = input.readInt(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
                input.end(descriptor);
                // A missing required element is reported by the constructor, not by this loop.
                return new Request(seen, version, proof, name, platform, key);
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Request request) {
                encoder.getClass();
                request.getClass();
                int version = request.version;
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureEncoder output = StructureEncoder.of(encoder.beginStructure(descriptor));
                // Version is written only if defaults are encoded or it differs from 1, since decoding
                // restores 1 when it is absent.
                if (output.shouldEncodeDefault(descriptor) || version != 1) {
                    output.writeInt(0, version, descriptor);
                }
                String proof = request.proof;
                String key = request.key;
                String platform = request.platform;
                String name = request.name;
                // Proof is always written because decoding requires it.
                output.writeString(descriptor, 1, proof);
                if (output.shouldEncodeDefault(descriptor) || !LocaleOps.areEqual(name, "")) {
                    output.writeString(descriptor, 2, name);
                }
                if (output.shouldEncodeDefault(descriptor) || !LocaleOps.areEqual(platform, "")) {
                    output.writeString(descriptor, 3, platform);
                }
                // key is written only when it is set
                if (!LocaleOps.areEqual(key, "")) {
                    output.writeString(descriptor, 4, key);
                }
                output.end(descriptor);
            }

            public KSerializer[] typeParametersSerializers() {
                return ResultBase.EMPTY_SERIALIZERS;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (Request) o);
            }
        }
    }
}

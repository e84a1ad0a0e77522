/*
 * Describes a function by name, description and a JSON parameters object, and carries its own
 * kotlinx.serialization serializer. The serializer writes the three fields in descriptor order.
 * Reading walks element indexes and records each field read in a bit mask. It hands that mask to
 * the mask-taking constructor, which refuses to build the object unless all three bits are set.
 * equals and hashCode both use all three fields, so two specs with the same name but different
 * parameters are different values.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.StringSerializer;
import unnamed.i03;
import unnamed.ih2;
import unnamed.ju3;
import kotlinx.serialization.json.JsonObject;
import unnamed.kh4;
import unnamed.ky1;
import unnamed.m33;
import unnamed.ni1;
import unnamed.p01;
import unnamed.q01;

public final class FunctionSpec {
    public static final FunctionSpecCompanion Companion = new FunctionSpecCompanion();
    public final String name;
    public final String description;
    public final JsonObject parameters;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public FunctionSpec(int seenMask, String name, String description, JsonObject parameters) {
        // 7 is bits 0, 1 and 2, for name, description and parameters, and none is optional.
        // Example: a payload without parameters gives mask 3, and 3 & 7 is 3. So ky1.N is called
        // and the constructor ends in a throw instead of returning.
        if (7 != (seenMask & 7)) {
            ky1.N(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    public FunctionSpec(String name, String description, JsonObject parameters) {
        // A null parameters is rejected here rather than later, because hashCode reads it.
        parameters.getClass();
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    @Override
    public final String toString() {
        return "FunctionSpec(name=" + this.name + ", description=" + this.description + ", parameters=" + this.parameters + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines name, description and parameters with the multiplier 31 through
        // HashUtils.mixHash, covering the same three fields equals compares.
        return this.parameters.hashCode() + HashUtils.mixHash(this.name.hashCode() * 31, 31, this.description);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionSpec)) {
            return false;
        }
        FunctionSpec functionSpec = (FunctionSpec) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!i03.s(this.name, functionSpec.name)) {
            return false;
        }
        if (!i03.s(this.description, functionSpec.description)) {
            return false;
        }
        return i03.s(this.parameters, functionSpec.parameters);
    }

    @ni1
    public static final class $serializer implements ih2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 3 and the order of the names set the indexes 0, 1 and 2 used by
            // serialize, deserialize and childSerializers. The second argument is false for each,
            // matching the all-required mask 7.
            kh4 pluginGeneratedSerialDescriptor = new kh4("ai.welneren.llm.FunctionSpec", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("description", false);
            pluginGeneratedSerialDescriptor.l("parameters", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.ih2
        public KSerializer[] typeParametersSerializers() {
            return ju3.l;
        }

        public final void serialize(Encoder encoder, FunctionSpec value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            q01 output = q01.of(encoder.beginStructure(serialDescriptor));
            // Fields go out by index in descriptor order; all three are written unconditionally,
            // since none has a default.
            output.B(serialDescriptor, 0, value.name);
            output.B(serialDescriptor, 1, value.description);
            output.h(serialDescriptor, 2, m33.a, value.parameters);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FunctionSpec) value);
        }

        @Override // unnamed.ih2
        public final KSerializer[] childSerializers() {
            // One entry per element, in index order: two string serializers, then m33.a for the
            // parameters object, the same serializer used when writing and reading.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, m33.a};
        }

        @Override
        public final FunctionSpec deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            p01 input = p01.of(decoder.beginStructure(serialDescriptor));
            int reading = 1;
            int seenMask = 0;
            String name = null;
            String description = null;
            JsonObject parameters = null;
            // Loops until input.l returns -1. A repeated field overwrites the earlier string,
            // while for parameters the earlier value is passed back into input.u.
            while (reading != 0) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    name = input.i(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    description = input.i(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index != 2) {
                    // An index outside 0 to 2 ends decoding through throwUnknownIndex; the return
                    // null follows only if that call returns.
                    IllegalStateThrower.throwUnknownIndex(index);
                    return null;
                } else {
                    parameters = (JsonObject) input.u(serialDescriptor, 2, m33.a, parameters);
                    seenMask |= 4;
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing field
            // is reported only after the whole object was read.
            input.b(serialDescriptor);
            return new FunctionSpec(seenMask, name, description, parameters);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

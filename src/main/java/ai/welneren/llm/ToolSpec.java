/*
 * Models a tool entry as a type string and a FunctionSpec, with its own serializer. As in
 * ToolCall, type defaults to "function" when built from a FunctionSpec alone or decoded without a
 * type. It is written out only when it differs from that default or the format requests defaults.
 * Decoding records the fields it reads in a bit mask that the mask-taking constructor validates.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.IllegalStateThrower;
import unnamed.StringSerializer;
import unnamed.i03;
import unnamed.ih2;
import unnamed.ju3;
import unnamed.kh4;
import unnamed.ky1;
import unnamed.ni1;
import unnamed.p01;
import unnamed.q01;

public final class ToolSpec {
    public static final ToolSpecCompanion Companion = new ToolSpecCompanion();
    public final String type;
    public final FunctionSpec function;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public ToolSpec(int seenMask, String type, FunctionSpec function) {
        // 2 is bit 1, the function, while type is bit 0 and optional. Example: a payload holding
        // only the function gives mask 2, which passes and sets type to "function". A payload with
        // only type gives mask 1, which fails and throws.
        if (2 != (seenMask & 2)) {
            ky1.N(seenMask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.type = "function";
        } else {
            this.type = type;
        }
        this.function = function;
    }

    public ToolSpec(FunctionSpec function) {
        this.type = "function";
        this.function = function;
    }

    @Override
    public final String toString() {
        return "ToolSpec(type=" + this.type + ", function=" + this.function + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The type hash times 31 plus the function hash, so any FunctionSpec change shifts the
        // ToolSpec hash too; both fields are also what equals compares.
        return this.function.hashCode() + (this.type.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolSpec)) {
            return false;
        }
        ToolSpec toolSpec = (ToolSpec) obj;
        if (!i03.s(this.type, toolSpec.type)) {
            return false;
        }
        return i03.s(this.function, toolSpec.function);
    }

    @ni1
    public static final class $serializer implements ih2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            kh4 pluginGeneratedSerialDescriptor = new kh4("ai.welneren.llm.ToolSpec", INSTANCE, 2);
            // type comes first here, so it is index 0 and function is index 1, unlike ToolCall,
            // where type sits at index 1.
            pluginGeneratedSerialDescriptor.l("type", true);
            pluginGeneratedSerialDescriptor.l("function", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.ih2
        public KSerializer[] typeParametersSerializers() {
            return ju3.l;
        }

        public final void serialize(Encoder encoder, ToolSpec value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            q01 output = q01.of(encoder.beginStructure(serialDescriptor));
            // The default type is only written when the format asks for defaults.
            if (output.x(serialDescriptor) || !i03.s(value.type, "function")) {
                output.B(serialDescriptor, 0, value.type);
            }
            // The nested function goes through FunctionSpec's serializer, which writes name,
            // description and parameters.
            output.h(serialDescriptor, 1, FunctionSpec.$serializer.INSTANCE, value.function);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ToolSpec) value);
        }

        @Override // unnamed.ih2
        public final KSerializer[] childSerializers() {
            // Index order: the string serializer for type, then FunctionSpec's serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, FunctionSpec.$serializer.INSTANCE};
        }

        @Override
        public final ToolSpec deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            p01 input = p01.of(decoder.beginStructure(serialDescriptor));
            FunctionSpec functionSpec = null;
            String type = null;
            int seenMask = 0;
            boolean reading = true;
            // Loops until input.l gives -1; a repeated function element passes the earlier
            // FunctionSpec back into input.u.
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = input.i(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    // Only indexes 0 and 1 are known; anything else ends decoding through
                    // throwUnknownIndex.
                    IllegalStateThrower.throwUnknownIndex(index);
                    return null;
                } else {
                    functionSpec = (FunctionSpec) input.u(serialDescriptor, 1, FunctionSpec.$serializer.INSTANCE, functionSpec);
                    seenMask |= 2;
                }
            }
            input.b(serialDescriptor);
            // The mask-taking constructor both checks that function was read and supplies the
            // default type.
            return new ToolSpec(seenMask, type, functionSpec);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

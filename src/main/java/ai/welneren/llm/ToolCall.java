/*
 * Models one tool call as an id, a type string and a FunctionCall, with its own serializer. type
 * defaults to "function" both in the two-argument constructor and when a decoded payload lacks it.
 * serialize leaves that default out unless the format requests defaults. Decoding tracks the
 * fields it reads in a bit mask, which the mask-taking constructor checks before filling fields.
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
import unnamed.kh4;
import unnamed.ky1;
import unnamed.ni1;
import unnamed.p01;
import unnamed.q01;

public final class ToolCall {
    public static final ToolCallCompanion Companion = new ToolCallCompanion();
    public final String id;
    public final String type;
    public final FunctionCall function;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public ToolCall(int seenMask, String id, String type, FunctionCall function) {
        // 5 is bits 0 and 2, so id and function are required while type, bit 1, is optional.
        // Example: id and function read but no type gives mask 5, which passes, and the clear bit
        // 1 sets type to "function". A mask of 3 fails the check and the constructor throws.
        if (5 != (seenMask & 5)) {
            ky1.N(seenMask, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.type = "function";
        } else {
            this.type = type;
        }
        this.function = function;
    }

    /**
     * The type is fixed to "function" here; only the mask-taking constructor can set another type.
     */
    public ToolCall(String id, FunctionCall function) {
        this.id = id;
        this.type = "function";
        this.function = function;
    }

    @Override
    public final String toString() {
        return "ToolCall(id=" + this.id + ", type=" + this.type + ", function=" + this.function + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes id and type through HashUtils.mixHash with multiplier 31, then adds the function
        // hash, covering the same fields equals compares.
        int prefixHash = HashUtils.mixHash(this.id.hashCode() * 31, 31, this.type);
        return this.function.hashCode() + prefixHash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolCall)) {
            return false;
        }
        ToolCall toolCall = (ToolCall) obj;
        if (!i03.s(this.id, toolCall.id)) {
            return false;
        }
        if (!i03.s(this.type, toolCall.type)) {
            return false;
        }
        return i03.s(this.function, toolCall.function);
    }

    @ni1
    public static final class $serializer implements ih2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            kh4 pluginGeneratedSerialDescriptor = new kh4("ai.welneren.llm.ToolCall", INSTANCE, 3);
            // type is the only element marked true, and it is the one the constructor fills with a
            // default when its bit is missing.
            pluginGeneratedSerialDescriptor.l("id", false);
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

        public final void serialize(Encoder encoder, ToolCall value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            q01 output = q01.of(encoder.beginStructure(serialDescriptor));
            output.B(serialDescriptor, 0, value.id);
            // The default type is only written when the format asks for defaults.
            if (output.x(serialDescriptor) || !i03.s(value.type, "function")) {
                output.B(serialDescriptor, 1, value.type);
            }
            output.h(serialDescriptor, 2, FunctionCall.$serializer.INSTANCE, value.function);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ToolCall) value);
        }

        @Override // unnamed.ih2
        public final KSerializer[] childSerializers() {
            // Entries follow the indexes 0 to 2: id, type, then FunctionCall's own serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, FunctionCall.$serializer.INSTANCE};
        }

        @Override
        public final ToolCall deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            p01 input = p01.of(decoder.beginStructure(serialDescriptor));
            FunctionCall functionCall = null;
            String id = null;
            String type = null;
            int seenMask = 0;
            boolean reading = true;
            // Reads indexes until -1. Fields may arrive in any order, because each is matched by
            // index rather than position.
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.i(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    type = input.i(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index != 2) {
                    // Any index other than 0 to 2 ends decoding through throwUnknownIndex.
                    IllegalStateThrower.throwUnknownIndex(index);
                    return null;
                } else {
                    functionCall = (FunctionCall) input.u(serialDescriptor, 2, FunctionCall.$serializer.INSTANCE, functionCall);
                    seenMask |= 4;
                }
            }
            input.b(serialDescriptor);
            // The structure is closed first. The constructor then rejects a mask missing id or
            // function, and defaults a missing type.
            return new ToolCall(seenMask, id, type, functionCall);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

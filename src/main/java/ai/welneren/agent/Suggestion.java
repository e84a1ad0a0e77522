/*
 * Holds one suggestion's six fields and converts it to and from JSON through the nested
 * $serializer, whose descriptor order (label, kind, prompt, date, reminderTitle, period) gives
 * each field the bit 1 << index used by the seen-bit constructor, the default mask and the decode
 * loop. Decoding records present fields in that bit mask, and the seen-bit constructor rejects
 * input lacking label or kind and leaves absent optional fields null. Encoding writes label and
 * kind every time and the four optional fields only when they are non-null or the encoder asks for
 * defaults, so null optionals go out as absent keys and come back as null.
 */
package ai.welneren.agent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.DatabaseHelper;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.IntSerializer;
import unnamed.LocaleOps;
import unnamed.ResultBase;
import unnamed.SerializationChecks;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * A suggested adjustment carried on a card: a label and a kind, with an
 * optional prompt, date, reminder title and period.
 */
public final class Suggestion {
    public static final SuggestionCompanion Companion = new SuggestionCompanion();

    /**
     * Required, element 0, bit 1; hashCode dereferences it directly, so a null label throws there.
     */
    public final String label;

    /**
     * Required, element 1, bit 2; like label it is written with a non-null string serializer.
     */
    public final String kind;

    /**
     * Optional, element 2, bit 4; null when absent.
     */
    public final String prompt;

    public final String date;

    public final String reminderTitle;

    /**
     * Nullable Integer, element 5, bit 32, encoded with the int serializer in a nullable wrapper.
     */
    public final Integer period;

    /** Used by the serializer; the bits of [seen] mark the fields present in the input. */
    public Suggestion(int seen, String label, String kind, String prompt, String date, String reminderTitle, Integer period) {
        // Mask 3 covers label and kind. Example: seen = 7 (label, kind, prompt) passes since 7 & 3
        // = 3; seen = 5 lacks kind and raises the missing-field exception.
        if (3 != (seen & 3)) {
            SerializationChecks.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.kind = kind;
        // An absent key and a key present with JSON null both end as null, so the two cases cannot
        // be told apart after decoding.
        this.prompt = (seen & 4) == 0 ? null : prompt;
        this.date = (seen & 8) == 0 ? null : date;
        this.reminderTitle = (seen & 16) == 0 ? null : reminderTitle;
        this.period = (seen & 32) == 0 ? null : period;
    }

    /** Constructor with defaults: a set bit in [mask] leaves that field null. */
    public Suggestion(String label, String kind, String prompt, String date, String reminderTitle, Integer period, int mask) {
        // Unlike ChatCard's mask constructor this assigns fields directly; bits 1 and 2 are
        // ignored, so label and kind always take the arguments. Example: mask 60 (4 + 8 + 16 + 32)
        // makes all four optional fields null.
        this.label = label;
        this.kind = kind;
        this.prompt = (mask & 4) != 0 ? null : prompt;
        this.date = (mask & 8) != 0 ? null : date;
        this.reminderTitle = (mask & 16) != 0 ? null : reminderTitle;
        this.period = (mask & 32) != 0 ? null : period;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all six fields in declaration order through LocaleOps.equal and returns at the
        // first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) obj;
        if (!LocaleOps.equal(this.label, suggestion.label)) {
            return false;
        }
        if (!LocaleOps.equal(this.kind, suggestion.kind)) {
            return false;
        }
        if (!LocaleOps.equal(this.prompt, suggestion.prompt)) {
            return false;
        }
        if (!LocaleOps.equal(this.date, suggestion.date)) {
            return false;
        }
        if (!LocaleOps.equal(this.reminderTitle, suggestion.reminderTitle)) {
            return false;
        }
        return LocaleOps.equal(this.period, suggestion.period);
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals in the same order, multiplying by 31 between fields;
        // the inline nullable fields add 0 when null.
        int combine = HashUtils.combine(this.label.hashCode() * 31, 31, this.kind);
        String str = this.prompt;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.date;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.reminderTitle;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.period;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, ending with a closing parenthesis.
        StringBuilder sb = HashUtils.startBuilder("Suggestion(label=", this.label, ", kind=", this.kind, ", prompt=");
        Concatenator.appendAll(sb, this.prompt, ", date=", this.date, ", reminderTitle=");
        sb.append(this.reminderTitle);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(")");
        return sb.toString();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Suggestion has no type parameters, so no serializers are needed for them.
            return ResultBase.EMPTY;
        }

        static {
            // Six elements; label and kind are the only ones added with optional set to false,
            // matching the mask-3 check in the seen-bit constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ai.welneren.agent.Suggestion", INSTANCE, 6);
            generatedDescriptor.addElement("label", false);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("prompt", true);
            generatedDescriptor.addElement("date", true);
            generatedDescriptor.addElement("reminderTitle", true);
            generatedDescriptor.addElement("period", true);

            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Label and kind use the plain string serializer; the other four use nullable
            // wrappers, with period wrapping the int serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, DatabaseHelper.nullable(stringSerializer), DatabaseHelper.nullable(stringSerializer), DatabaseHelper.nullable(stringSerializer), DatabaseHelper.nullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final Suggestion deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            // Locals start at null; one that stays unset is replaced by the seen-bit constructor
            // anyway, since its bit remains clear.
            Integer period = null;
            String date = null;
            String kind = null;
            String reminderTitle = null;
            String prompt = null;
            String label = null;
            int i = 0;
            boolean z = true;

            // Reads elements in the order the decoder reports them until it returns -1, setting
            // bit 1 << index in i for each; a repeated key overwrites the earlier value.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        label = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        kind = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        prompt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, prompt);
                        i |= 4;
                        break;
                    case 3:
                        date = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, date);
                        i |= 8;
                        break;
                    case 4:
                        reminderTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, reminderTitle);
                        i |= 16;
                        break;
                    case 5:
                        period = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, period);
                        i |= 32;
                        break;
                    default:
                        // An index outside -1 to 5 names no element of this descriptor and goes to
                        // throwUnknownIndex.
                        IllegalStateThrower.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: {"label":"a","kind":"b","period":7} gives i = 1 | 2 | 32 = 35, so period is
            // 7 and prompt, date and reminderTitle stay null.
            return new Suggestion(i, label, kind, prompt, date, reminderTitle, period);
        }

        /**
         * Null checks on the encoder and suggestion come first, so a null argument throws
         * NullPointerException before anything is written.
         */
        public void serialize(Encoder encoder, Suggestion suggestion) {
            encoder.getClass();
            suggestion.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));

            beginStructure.encodeStringElement(serialDescriptor, 0, suggestion.label);
            beginStructure.encodeStringElement(serialDescriptor, 1, suggestion.kind);
            // All four optional fields default to null, so each is written only when non-null or
            // when the encoder asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || suggestion.prompt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, suggestion.prompt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || suggestion.date != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, suggestion.date);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || suggestion.reminderTitle != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, suggestion.reminderTitle);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || suggestion.period != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, suggestion.period);
            }
            // Closes the object after all six elements are considered, in index order.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; anything that is not a Suggestion fails the
            // cast with ClassCastException.
            serialize(encoder, (Suggestion) o);
        }
    }
}

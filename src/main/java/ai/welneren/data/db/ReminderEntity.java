/*
 * Represents a dated reminder with a title, note, repeat rule, done flag, creation time, optional
 * time value and uid, and converts it to and from a nine-element kotlinx.serialization structure
 * through the nested $serializer. Only title and date are required; the other fields default to 0,
 * the empty string, "NONE", false, the current clock, null and a fresh KeyDeriver.newUid().
 * Deserialize gathers elements and a presence mask, which the mask-taking constructor uses to pick
 * each default. Serialize drops most default-valued elements unless the format asks for them. A
 * second bit-mask constructor lets callers request the note, repeat and time defaults directly.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.IntSerializer;
import unnamed.IllegalStateThrower;
import unnamed.Concatenator;
import unnamed.LocaleOps;
import unnamed.GeneratedSerializer;
import unnamed.KeyDeriver;
import unnamed.LocalDateSerializer;
import unnamed.ResultBase;
import unnamed.BooleanSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.LongPacker;
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializerMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.HashUtils;
import unnamed.LongSerializer;

public final class ReminderEntity {
    public static final ReminderEntityCompanion Companion = new ReminderEntityCompanion();
    /**
     * 0 when absent from input, and always 0 from the defaults constructor.
     */
    public final long id;
    public final String title;
    public final String note;
    public final LocalDate date;
    /**
     * Free-form string; "NONE" is the default and is omitted when serializing without defaults.
     */
    public final String repeat;
    public final boolean done;
    public final long createdAt;
    /**
     * Nullable; null is the default, and the serializer reads and writes it as a nullable int.
     */
    public final Integer time;
    public final String uid;

    /**
     * Used by the serializer; each bit of seen0 marks a property that was present in the input.
     */
    public ReminderEntity(int seen0, long id, String title, String note, LocalDate date, String repeat, boolean done,
            long createdAt, Integer time, String uid) {
        // 0xa joins bit 2 (title, index 1) and bit 8 (date, index 3); seen0 = 0x0b passes, while
        // seen0 = 0x03 lacks date and raises the missing-field exception with required mask 10.
        if (10 != (seen0 & 0xa)) {
            LongPacker.throwMissingFieldException(seen0, 10, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field tests its own bit, 1 << index, and falls back to its default when
        // that bit is unset.
        this.id = (seen0 & 1) == 0 ? 0L : id;
        this.title = title;
        if ((seen0 & 4) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        this.date = date;
        if ((seen0 & 0x10) == 0) {
            this.repeat = "NONE";
        } else {
            this.repeat = repeat;
        }
        if ((seen0 & 0x20) == 0) {
            this.done = false;
        } else {
            this.done = done;
        }
        // Reading the clock here means a createdAt missing from input becomes the decode time.
        if ((seen0 & 0x40) == 0) {
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        if ((seen0 & 0x80) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        // An absent uid gets a new value from newUid rather than one derived from other fields,
        // unlike ProfileEntryEntity.
        if ((seen0 & 0x100) == 0) {
            SecureRandom random = KeyDeriver.random;
            this.uid = KeyDeriver.newUid();
            return;
        }
        this.uid = uid;
    }

    /**
     * All nine fields take part, createdAt and uid included, so two reminders with the same
     * content but different uids are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReminderEntity)) {
            return false;
        }
        ReminderEntity entity = (ReminderEntity) o;
        if (id != entity.id) {
            return false;
        }
        if (!LocaleOps.areEqual(title, entity.title)) {
            return false;
        }
        if (!LocaleOps.areEqual(note, entity.note)) {
            return false;
        }
        if (!LocaleOps.areEqual(date, entity.date)) {
            return false;
        }
        if (!LocaleOps.areEqual(repeat, entity.repeat)) {
            return false;
        }
        if (done != entity.done) {
            return false;
        }
        if (createdAt != entity.createdAt) {
            return false;
        }
        if (!LocaleOps.areEqual(time, entity.time)) {
            return false;
        }
        if (!LocaleOps.areEqual(uid, entity.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, title and note first, then adds date and folds in repeat, done and
        // createdAt, scaling by 31 at each step.
        int textHash = HashUtils.hashString(HashUtils.hashString(Long.hashCode(id) * 31, 31, this.title), 31, this.note);
        int result = HashUtils.hashLong(
                Concatenator.hashBoolean(HashUtils.hashString((date.hashCode() + textHash) * 31, 31, repeat), 31, done),
                31, createdAt);
        Integer time = this.time;
        // A null time contributes 0 before the final scaling, and then uid's hash is added.
        int withTime = (result + (time == null ? 0 : time.hashCode())) * 31;
        return this.uid.hashCode() + withTime;
    }

    @Override
    public final String toString() {
        // Builds ReminderEntity(id=…, title=…, …, uid=…) with fields in declaration order.
        StringBuilder builder = Concatenator.builderOf(id, "ReminderEntity(id=", ", title=", title);
        builder.append(", note=");
        builder.append(note);
        builder.append(", date=");
        builder.append(date);
        builder.append(", repeat=");
        builder.append(repeat);
        builder.append(", done=");
        builder.append(done);
        HashUtils.appendLong(builder, ", createdAt=", createdAt, ", time=");
        return builder.append(time).append(", uid=").append(uid).append(")").toString();
    }

    public ReminderEntity(long id, String title, String note, LocalDate date, String repeat, boolean done,
            long createdAt, Integer time, String uid) {
        // Stores every argument as given, with no defaults applied.
        this.id = id;
        this.title = title;
        this.note = note;
        this.date = date;
        this.repeat = repeat;
        this.done = done;
        this.createdAt = createdAt;
        this.time = time;
        this.uid = uid;
    }

    /**
     * Bits in defaults select the default value for note (4), repeat (0x10) and time (0x80).
     */
    public ReminderEntity(String title, String note, LocalDate date, String repeat, Integer time, int defaults) {
        // A set bit in defaults picks that field's default, the reverse of the decoding mask,
        // where a set bit means present; defaults = 0x84 yields note "" and time null but keeps
        // the given repeat. id, done, createdAt and uid are always 0, false, the current time and
        // a new uid.
        this(0L, title, (defaults & 4) != 0 ? "" : note, date, (defaults & 0x10) != 0 ? "NONE" : repeat, false,
                System.currentTimeMillis(), (defaults & 0x80) != 0 ? null : time, KeyDeriver.newUid());
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Nine elements in field order; only title and date are marked non-optional, which
            // matches the 0xa check in the decoding constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("ai.welneren.data.db.ReminderEntity", INSTANCE, 9);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("note", true);
            pluginDescriptor.addElement("date", false);
            pluginDescriptor.addElement("repeat", true);
            pluginDescriptor.addElement("done", true);
            pluginDescriptor.addElement("createdAt", true);
            pluginDescriptor.addElement("time", true);
            pluginDescriptor.addElement("uid", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element 7 is wrapped as nullable so a null time can be written and read.
            KSerializer nullableInt = DatabaseHelper.nullable(IntSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[9];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = LocalDateSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = BooleanSerializer.INSTANCE;
            serializers[6] = longSerializer;
            serializers[7] = nullableInt;
            serializers[8] = stringSerializer;
            return serializers;
        }

        @Override
        public final ReminderEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // Loops until the decoder returns -1, recording bit 1 << index for each element read;
            // an index outside 0 to 8 goes to throwUnknownField.
            int seen = 0;
            boolean done = false;
            long id = 0L;
            long createdAt = 0L;
            Integer time = null;
            String title = null;
            String note = null;
            LocalDate date = null;
            String repeat = null;
            String uid = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        note = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // Date and time go through element serializers and receive the current
                        // local as the previous value.
                        date = (LocalDate) input.decodeSerializableElement(descriptor, 3, LocalDateSerializer.INSTANCE, date);
                        seen |= 8;
                        continue;
                    case 4:
                        repeat = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        done = input.decodeBooleanElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        createdAt = input.decodeLongElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        time = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, time);
                        seen |= 0x80;
                        continue;
                    case 8:
                        uid = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    default:
                        IllegalStateThrower.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so the constructor sees the complete
            // presence mask.
            input.endStructure(descriptor);
            return new ReminderEntity(seen, id, title, note, date, repeat, done, createdAt, time, uid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReminderEntity entity) {
            long id = entity.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // If the format does not ask for defaults, elements other than createdAt that equal
            // their default are skipped, and the decoding constructor fills them back in.
            if (output.shouldEncodeElementDefault(descriptor) || id != 0L) {
                output.encodeLongElement(descriptor, 0, id);
            }
            String title = entity.title;
            String uid = entity.uid;
            Integer time = entity.time;
            long createdAt = entity.createdAt;
            boolean done = entity.done;
            String repeat = entity.repeat;
            String note = entity.note;
            // Title, and date below, are required, so both are written unconditionally.
            output.encodeStringElement(descriptor, 1, title);
            if (output.shouldEncodeElementDefault(descriptor) || !LocaleOps.areEqual(note, "")) {
                output.encodeStringElement(descriptor, 2, note);
            }
            output.encodeSerializableElement(descriptor, 3, LocalDateSerializer.INSTANCE, entity.date);
            if (output.shouldEncodeElementDefault(descriptor) || !LocaleOps.areEqual(repeat, "NONE")) {
                output.encodeStringElement(descriptor, 4, repeat);
            }
            // done is written only when true, unless the format requests defaults.
            if (output.shouldEncodeElementDefault(descriptor) || done) {
                output.encodeBooleanElement(descriptor, 5, done);
            }
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            output.encodeLongElement(descriptor, 6, createdAt);
            // A null time is skipped, and it decodes back as null.
            if (output.shouldEncodeElementDefault(descriptor) || time != null) {
                output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, time);
            }
            if (!output.shouldEncodeElementDefault(descriptor)) {
                SecureRandom random = KeyDeriver.random;
                if (!LocaleOps.areEqual(uid, KeyDeriver.newUid())) {
                    output.encodeStringElement(descriptor, 8, uid);
                }
            } else {
                output.encodeStringElement(descriptor, 8, uid);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts and delegates, so an argument of another type fails
            // with ClassCastException.
            serialize(encoder, (ReminderEntity) o);
        }
    }
}

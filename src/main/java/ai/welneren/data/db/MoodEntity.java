/*
 * Defines an immutable mood record with a score, an optional note and a calendar date, plus its
 * kotlinx.serialization serializer. Element n of the descriptor matches bit 1<<n of the seen mask
 * in the decoding constructor, so deserialize can read elements in any order and let the
 * constructor fill defaults. Score and date are required. id, note, createdAt and uid fall back to
 * 0, "", the current time and a fresh uid.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.DataClassSupport;
import unnamed.DecodingErrors;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LocalDateSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.StringSerializer;
import unnamed.Synthesized;
import unnamed.UidGenerator;

/**
 * Six public final fields with value semantics: equals, hashCode and toString each cover all of
 * them.
 */
public final class MoodEntity {
    public static final MoodEntityCompanion Companion = new MoodEntityCompanion();
    public final long id;
    public final int score;
    public final String note;
    public final LocalDate date;
    public final long createdAt;
    /**
     * Non-null; a fresh value from UidGenerator.newUid stands in when absent.
     */
    public final String uid;

    /**
     * Deserialization constructor: bit n of {@code seen} marks element n as read; missing optional
     * elements take their defaults.
     */
    public MoodEntity(int seen, long id, int score, String note, LocalDate date, long createdAt, String uid) {
        // Mask 0xa is bits 1 and 3, score and date. seen 0xa alone yields id 0, note "", createdAt
        // now and a new uid; seen 0x8 throws because score is missing.
        if (10 != (seen & 0xa)) {
            MissingFieldErrors.throwMissingFields(seen, 10, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? 0L : id;
        this.score = score;
        if ((seen & 4) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        this.date = date;
        // Bit 0x10 is createdAt; if it is unread, the clock reading at decode time is used.
        if ((seen & 0x10) == 0) {
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        // Returns early because uid is the last field, so nothing remains to assign.
        if ((seen & 0x20) == 0) {
            SecureRandom random = UidGenerator.random;
            this.uid = UidGenerator.newUid();
            return;
        }
        this.uid = uid;
    }

    /**
     * Compares id, score, note, date, createdAt and uid in order, primitives with != and objects
     * through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoodEntity)) {
            return false;
        }
        MoodEntity entity = (MoodEntity) o;
        if (id != entity.id) {
            return false;
        }
        if (score != entity.score) {
            return false;
        }
        if (!Objects2.areEqual(note, entity.note)) {
            return false;
        }
        if (!Objects2.areEqual(date, entity.date)) {
            return false;
        }
        if (createdAt != entity.createdAt) {
            return false;
        }
        if (!Objects2.areEqual(uid, entity.uid)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id times 31, then mixes in score, note, date, createdAt and uid in turn. date
     * and uid are dereferenced without null checks, so both must be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(id) * 31;
        int withNote = DataClassSupport.mixString(Concatenator.mixInt(this.score, hash, 31), 31, this.note);
        int withCreatedAt = DataClassSupport.mixLong((date.hashCode() + withNote) * 31, 31, createdAt);
        return uid.hashCode() + withCreatedAt;
    }

    /**
     * Prints every field as name=value inside MoodEntity(...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoodEntity(id=");
        builder.append(id);
        builder.append(", score=");
        builder.append(score);
        builder.append(", note=");
        builder.append(note);
        builder.append(", date=");
        builder.append(date);
        DataClassSupport.appendLong(builder, ", createdAt=", createdAt, ", uid=");
        return DataClassSupport.appendAndBuild(builder, uid, ")");
    }

    /**
     * Starts with id 0, the current time and a fresh uid. These are the same defaults that
     * decoding restores; serialize leaves out those of id and uid.
     */
    public MoodEntity(int score, String note, LocalDate date) {
        // Only score, note and date come from the caller; note is stored as given, even if null.
        this(0L, score, note, date, System.currentTimeMillis(), UidGenerator.newUid());
    }

    /**
     * Stores every argument as given, with no defaults or checks.
     */
    public MoodEntity(long id, int score, String note, LocalDate date, long createdAt, String uid) {
        this.id = id;
        this.score = score;
        this.note = note;
        this.date = date;
        this.createdAt = createdAt;
        this.uid = uid;
    }

    /**
     * Stateless singleton used for every MoodEntity encode and decode.
     */
    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The boolean marks an element optional; the insertion order fixes the indices 0 to 5
            // shared with the seen bits and the decoder switch.
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("ai.welneren.data.db.MoodEntity", INSTANCE, 6);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("score", false);
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("uid", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i must match element i: longs at 0 and 4, an int at 1, strings at 2 and 5, and
            // LocalDateSerializer at 3.
            KSerializer[] serializers = new KSerializer[6];
            LongSerializer longSerializer = (LongSerializer) (serializers[0] = LongSerializer.INSTANCE);
            serializers[1] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = (StringSerializer) (serializers[2] = StringSerializer.INSTANCE);
            serializers[3] = LocalDateSerializer.INSTANCE;
            serializers[4] = longSerializer;
            serializers[5] = stringSerializer;
            return serializers;
        }

        @Override
        public final MoodEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            int seen = 0;
            int score = 0;
            long id = 0L;
            long createdAt = 0L;
            String note = null;
            LocalDate date = null;
            String uid = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means no elements remain; setting reading to 0 ends the loop.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        score = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        note = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        date = (LocalDate) input.decodeSerializableElement(descriptor, 3, LocalDateSerializer.INSTANCE,
                                date);
                        seen |= 8;
                        continue;
                    case 4:
                        createdAt = input.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        uid = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    // An index outside 0 to 5 ends decoding with an exception.
                    default:
                        DecodingErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Required-field checks and defaults are applied inside this constructor.
            return new MoodEntity(seen, id, score, note, date, createdAt, uid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order, always writing score, date and createdAt, and skipping
         * id and note when they hold their defaults unless the format encodes defaults.
         */
        public final void serialize(Encoder encoder, MoodEntity entity) {
            long id = entity.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // An optional element other than createdAt is written only when the format asks for
            // defaults or the value differs from its default.
            if (output.shouldEncodeElementDefault(descriptor) || id != 0L) {
                output.encodeLongElement(descriptor, 0, id);
            }
            int score = entity.score;
            String uid = entity.uid;
            long createdAt = entity.createdAt;
            String note = entity.note;
            // score is required, so it is always written.
            output.encodeIntElement(1, score, descriptor);
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(note, "")) {
                output.encodeStringElement(descriptor, 2, note);
            }
            // date is required and always written through LocalDateSerializer.
            output.encodeSerializableElement(descriptor, 3, LocalDateSerializer.INSTANCE, entity.date);
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            output.encodeLongElement(descriptor, 4, createdAt);
            // If the format encodes defaults, uid is always written; otherwise it is compared with
            // a newly generated uid and written when they differ.
            if (!output.shouldEncodeElementDefault(descriptor)) {
                SecureRandom random = UidGenerator.random;
                if (!Objects2.areEqual(uid, UidGenerator.newUid())) {
                    output.encodeStringElement(descriptor, 5, uid);
                }
            } else {
                output.encodeStringElement(descriptor, 5, uid);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MoodEntity) o);
        }
    }
}

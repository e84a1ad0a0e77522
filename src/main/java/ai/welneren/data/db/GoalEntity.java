/*
 * Holds one goal as an immutable value and converts it to and from a structured encoding through
 * the nested $serializer. Decoding gathers whichever elements arrive and marks each one as a bit
 * in a mask. It then passes that mask to the bit-checking constructor, which rejects input without
 * title and fills every other absent field with its default. Encoding always writes title and
 * createdAt, and writes id, why, status and targetDate only when x returns true or the value
 * differs from that same default, so omitted elements decode back to what was written. The static
 * block builds the descriptor that getDescriptor returns and that deserialize and serialize both
 * read.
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
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.KeyDeriver;
import unnamed.LocalDateSerializer;
import unnamed.LocaleOps;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * A goal. [status] defaults to `"active"`.
 */
public final class GoalEntity {
    public static final GoalEntityCompanion Companion = new GoalEntityCompanion();

    /**
     * 0 is the default: the three-argument constructor sets it, a decode without id yields it, and
     * serialize leaves it out.
     */
    public final long id;

    public final String title;

    public final String why;

    public final String status;

    /**
     * May be null; null is the default and is the value serialize skips.
     */
    public final LocalDate targetDate;

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis whenever it is not
     * supplied.
     */
    public final long createdAt;

    /**
     * Taken from KeyDeriver.nextUid when not supplied; hashCode calls uid.hashCode() directly, so
     * it must not be null.
     */
    public final String uid;

    /**
     * Used by the serializer; each bit of [seen] marks a field that was present in the input.
     */
    public GoalEntity(int seen, long id, long createdAt, String title, String why, String status, String uid, LocalDate targetDate) {
        // Bit 2 stands for title, element index 1, and title is the only field whose absence is an
        // error; for example seen = 0b101 (id and why only) fails here and goes to
        // throwMissingField with the required mask 2.
        if (2 != (seen & 2)) {
            SerializationErrors.throwMissingField(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // From here each field whose bit is clear takes its default; for example seen = 3 (id and
        // title) gives why "", status "active", targetDate null, createdAt the current time and a
        // new uid.
        this.id = (seen & 1) == 0 ? 0L : id;
        this.title = title;
        if ((seen & 4) == 0) {
            this.why = "";
        } else {
            this.why = why;
        }
        if ((seen & 8) == 0) {
            this.status = "active";
        } else {
            this.status = status;
        }
        if ((seen & 0x10) == 0) {
            this.targetDate = null;
        } else {
            this.targetDate = targetDate;
        }
        if ((seen & 0x20) == 0) {
            // Because a missing createdAt takes the clock at decode time, decoding the same input
            // twice without createdAt can give unequal objects.
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 0x40) == 0) {
            SecureRandom random = KeyDeriver.random;
            // A missing uid likewise gets a new value on every decode.
            this.uid = KeyDeriver.nextUid();
            return;
        }
        this.uid = uid;
    }

    public GoalEntity(
        String title,
        String why,
        LocalDate targetDate
    ) {
        // Uses id 0 and status "active", the same defaults serialize leaves out, and stamps
        // createdAt and uid at construction time.
        this(0L, title, why, "active", targetDate, System.currentTimeMillis(), KeyDeriver.nextUid());
    }

    public GoalEntity(
        long id,
        String title,
        String why,
        String status,
        LocalDate targetDate,
        long createdAt,
        String uid
    ) {
        this.id = id;
        this.title = title;
        this.why = why;
        this.status = status;
        this.targetDate = targetDate;
        this.createdAt = createdAt;
        this.uid = uid;
    }

    /**
     * Copies every field except status, so id, createdAt and uid stay the same; withStatus(g,
     * "done") on a goal with id 5 gives a goal with id 5 and status "done", and a null entity
     * throws NullPointerException on the first field read.
     */
    public static GoalEntity withStatus(GoalEntity entity, String status) {
        return new GoalEntity(
            entity.id,
            entity.title,
            entity.why,
            status,
            entity.targetDate,
            entity.createdAt,
            entity.uid
        );
    }

    /**
     * The single shared INSTANCE handles GoalEntity as seven elements, indices 0 to 6 in the order
     * id, title, why, status, targetDate, createdAt, uid, and deserialize and serialize use those
     * indices.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final GoalEntity.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries follow element-index order; only index 4, targetDate, is wrapped by
            // DatabaseHelper.nullable, matching that it is the one field that can hold null.
            KSerializer<?> nullableDate = DatabaseHelper.nullable(LocalDateSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                LongSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                nullableDate,
                LongSerializer.INSTANCE,
                stringSerializer,
            };
        }

        @Override
        public final GoalEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            // seen collects 1 << index for each element read, the mask the bit-checking
            // constructor tests; the locals start at placeholders that the constructor replaces
            // with defaults whenever their bit is clear.
            int seen = 0;
            long id = 0L;
            long createdAt = 0L;
            LocalDate targetDate = null;
            String title = null;
            String why = null;
            String status = null;
            String uid = null;
            boolean reading = true;
            // The loop ends only when l returns -1; elements may come in any order, and a repeated
            // index overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = compositeDecoder.l(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.m(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = compositeDecoder.i(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        why = compositeDecoder.i(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        status = compositeDecoder.i(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        targetDate = (LocalDate) compositeDecoder.p(serialDescriptor, 4, LocalDateSerializer.INSTANCE, targetDate);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = compositeDecoder.m(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        uid = compositeDecoder.i(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index other than -1 to 6 is rejected through throwUnknownField.
                        IllegalStateThrower.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A structure with no title makes this constructor throw, so it never produces a
            // GoalEntity.
            return new GoalEntity(
                seen,
                id,
                createdAt,
                title,
                why,
                status,
                uid,
                targetDate
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(
            Encoder encoder,
            GoalEntity goalEntity
        ) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // A field that has a default is written only when x returns true or its value differs
            // from that default, and the bit-checking constructor restores the same default when
            // the element is absent; a new goal with id 0, why "", status "active" and no target
            // date therefore writes only title and createdAt from these fields.
            if (compositeEncoder.x(serialDescriptor) || goalEntity.id != 0) {
                compositeEncoder.w(serialDescriptor, 0, goalEntity.id);
            }
            // title has no default and is always written, since decoding fails without it.
            compositeEncoder.B(serialDescriptor, 1, goalEntity.title);
            if (compositeEncoder.x(serialDescriptor) || !LocaleOps.areEqual(goalEntity.why, "")) {
                compositeEncoder.B(serialDescriptor, 2, goalEntity.why);
            }
            if (compositeEncoder.x(serialDescriptor) || !LocaleOps.areEqual(goalEntity.status, "active")) {
                compositeEncoder.B(serialDescriptor, 3, goalEntity.status);
            }
            if (compositeEncoder.x(serialDescriptor) || goalEntity.targetDate != null) {
                compositeEncoder.C(serialDescriptor, 4, LocalDateSerializer.INSTANCE, goalEntity.targetDate);
            }
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            compositeEncoder.w(serialDescriptor, 5, goalEntity.createdAt);
            if (!compositeEncoder.x(serialDescriptor)) {
                SecureRandom secureRandom = KeyDeriver.random;
                if (LocaleOps.areEqual(goalEntity.uid, KeyDeriver.nextUid())) {
                    compositeEncoder.b(serialDescriptor);
                    return;
                }
            }
            compositeEncoder.B(serialDescriptor, 6, goalEntity.uid);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // GoalEntity has no type parameters, so there are no serializers to return for them.
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Any value that is not a GoalEntity fails this cast with ClassCastException.
            serialize(encoder, (GoalEntity) value);
        }

        static {
            // INSTANCE is assigned first; the descriptor is then created with this same instance
            // and an element count of 7.
            GoalEntity.$serializer serializer = new GoalEntity.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor;
            generatedDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.data.db.GoalEntity", serializer, 7);
            // Names are added in element-index order 0 to 6, and the flag is false only for title,
            // the one field the bit-checking constructor requires.
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("title", false);
            generatedDescriptor.l("why", true);
            generatedDescriptor.l("status", true);
            generatedDescriptor.l("targetDate", true);
            generatedDescriptor.l("createdAt", true);
            generatedDescriptor.l("uid", true);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalEntity)) {
            return false;
        }
        GoalEntity goalEntity = (GoalEntity) other;
        // All seven fields take part, including createdAt and uid, so two goals with identical
        // text that were created separately are unequal.
        return this.id == goalEntity.id
            && LocaleOps.areEqual(this.title, goalEntity.title)
            && LocaleOps.areEqual(this.why, goalEntity.why)
            && LocaleOps.areEqual(this.status, goalEntity.status)
            && LocaleOps.areEqual(this.targetDate, goalEntity.targetDate)
            && this.createdAt == goalEntity.createdAt
            && LocaleOps.areEqual(this.uid, goalEntity.uid);
    }

    @Override
    public final int hashCode() {
        // Folds id, title, why and status in that order, then targetDate (0 when null) and
        // createdAt, with 31 at each step, and adds uid's hash last; it uses the same fields as
        // equals, so equal goals hash equally.
        int hash = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.why), 31, this.status);
        int withDate = HashUtils.combineLong((hash + (this.targetDate == null ? 0 : this.targetDate.hashCode())) * 31, 31, this.createdAt);
        return this.uid.hashCode() + withDate;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order as GoalEntity(id=..., title=..., ..., uid=...), and a
        // null targetDate prints as null through StringBuilder.append.
        StringBuilder builder = Concatenator.start(this.id, "GoalEntity(id=", ", title=", this.title);
        Concatenator.appendPair(builder, ", why=", this.why, ", status="
            , this.status);
        builder.append(", targetDate=");
        builder.append(this.targetDate);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(")");
        return builder.toString();
    }
}

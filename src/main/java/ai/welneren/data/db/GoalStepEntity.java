/*
 * Holds one step of a goal as an immutable value, tied to the goal by goalId and placed by
 * position, and converts it to and from a structured encoding through the nested $serializer.
 * Decoding marks each element it reads as a bit in a mask and hands that mask to the bit-checking
 * constructor. That constructor requires goalId, position and title and fills id, detail, dueDate,
 * done and uid with defaults when they are absent. Encoding always writes goalId, position and
 * title. It writes id, detail, dueDate and done only when x returns true or the value is not its
 * default, so those elements decode back to the same values. withDone changes completion while
 * keeping every other field, and equals and hashCode both use all eight fields.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.IntSerializer;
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
 * One step of a goal, referring to it through [goalId].
 */
public final class GoalStepEntity {
    public static final GoalStepEntityCompanion Companion = new GoalStepEntityCompanion();

    /**
     * 0 is the default: the creating constructor sets it, and serialize leaves it out.
     */
    public final long id;

    /**
     * Required when decoding; equals compares it, so the same step content under a different goal
     * is unequal.
     */
    public final long goalId;

    /**
     * Required when decoding and stored exactly as given; the creating constructor takes it from
     * the caller.
     */
    public final int position;

    public final String title;

    public final String detail;

    /**
     * May be null; null is the default and is the value serialize skips.
     */
    public final LocalDate dueDate;

    /**
     * false is the default; new steps always start false, and serialize writes the field only when
     * it is true or x returns true.
     */
    public final boolean done;

    /**
     * Taken from KeyDeriver.nextUid when not supplied; hashCode calls uid.hashCode() directly, so
     * it must not be null.
     */
    public final String uid;

    /**
     * Used by the serializer; each bit of [seen] marks a field that was present in the input.
     */
    public GoalStepEntity(int seen, long id, long goalId, int position, String title, String detail, LocalDate dueDate, boolean done, String uid) {
        // 0xe covers bits 1, 2 and 3, that is goalId, position and title, and all three must be
        // set; for example seen = 0x0A (goalId and title) gives seen & 0xe = 10, not 14, so
        // throwMissingField is called.
        if (14 != (seen & 0xe)) {
            SerializationErrors.throwMissingField(seen, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Once the required bits pass, each optional field takes its default when its bit is
        // clear; seen = 0x0E gives id 0, detail "", dueDate null, done false and a fresh uid.
        this.id = (seen & 1) == 0 ? 0L : id;
        // goalId, position and title need no per-field check because the mask test above
        // guarantees all three were read.
        this.goalId = goalId;
        this.position = position;
        this.title = title;
        if ((seen & 0x10) == 0) {
            this.detail = "";
        } else {
            this.detail = detail;
        }
        if ((seen & 0x20) == 0) {
            this.dueDate = null;
        } else {
            this.dueDate = dueDate;
        }
        if ((seen & 0x40) == 0) {
            this.done = false;
        } else {
            this.done = done;
        }
        if ((seen & 0x80) == 0) {
            SecureRandom random = KeyDeriver.random;
            // A missing uid gets a new value on every decode, so decoding the same input twice
            // without uid gives unequal steps.
            this.uid = KeyDeriver.nextUid();
            return;
        }
        this.uid = uid;
    }

    /**
     * Creates a new step; bit 0x10 of [defaults] means [detail] was left out and becomes empty.
     */
    public GoalStepEntity(
        long goalId,
        int position,
        String title,
        String detail,
        LocalDate dueDate,
        int defaults
    ) {
        // Always creates an undone step with id 0 and a fresh uid, and detail is used as passed
        // only while bit 0x10 is clear; defaults = 0x10 with detail "x" still yields detail "".
        this(0L, goalId, position, title, (defaults & 0x10) != 0 ? "" : detail, dueDate, false, KeyDeriver.nextUid());
    }

    /**
     * Stores every field as given with no defaults applied; the creating constructor and withDone
     * both end up here.
     */
    public GoalStepEntity(
        long id,
        long goalId,
        int position,
        String title,
        String detail,
        LocalDate dueDate,
        boolean done,
        String uid
    ) {
        this.id = id;
        this.goalId = goalId;
        this.position = position;
        this.title = title;
        this.detail = detail;
        this.dueDate = dueDate;
        this.done = done;
        this.uid = uid;
    }

    /**
     * Copies every field except done, keeping id, goalId, position and uid, so the result is the
     * same step with a new completion state; withDone(s, s.done) gives an object equal to s.
     */
    public static GoalStepEntity withDone(GoalStepEntity entity, boolean done) {
        return new GoalStepEntity(
            entity.id,
            entity.goalId,
            entity.position,
            entity.title,
            entity.detail,
            entity.dueDate,
            done,
            entity.uid
        );
    }

    /**
     * The single shared INSTANCE handles GoalStepEntity as eight elements, indices 0 to 7 in the
     * order id, goalId, position, title, detail, dueDate, done, uid.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final GoalStepEntity.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries follow element-index order; only index 5, dueDate, is wrapped by
            // DatabaseHelper.nullable, as the one field that can be null.
            KSerializer<?> nullableDate = DatabaseHelper.nullable(LocalDateSerializer.INSTANCE);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                longSerializer,
                longSerializer,
                intSerializer,
                stringSerializer,
                stringSerializer,
                nullableDate,
                BooleanSerializer.INSTANCE,
                stringSerializer,
            };
        }

        @Override
        public final GoalStepEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            // seen collects 1 << index for each element read; reading just goalId, position and
            // title gives 2 | 4 | 8 = 14, exactly the required mask.
            int seen = 0;
            int position = 0;
            boolean done = false;
            long id = 0L;
            long goalId = 0L;
            LocalDate dueDate = null;
            String title = null;
            String detail = null;
            String uid = null;
            boolean reading = true;
            // Runs until l returns -1; elements can arrive in any order, and a repeated index
            // overwrites the earlier value.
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
                        goalId = compositeDecoder.m(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        position = compositeDecoder.y(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = compositeDecoder.i(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        detail = compositeDecoder.i(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        dueDate = (LocalDate) compositeDecoder.p(serialDescriptor, 5, LocalDateSerializer.INSTANCE, dueDate);
                        seen |= 32;
                        break;
                    case 6:
                        done = compositeDecoder.f(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        uid = compositeDecoder.i(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // Indices outside -1 to 7 are rejected through throwUnknownField.
                        IllegalStateThrower.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Missing goalId, position or title makes this constructor throw, so no step is
            // returned without them.
            return new GoalStepEntity(seen, id, goalId, position, title, detail,
                dueDate,
                done,
                uid
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(
            Encoder encoder,
            GoalStepEntity goalStepEntity
        ) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // id, detail, dueDate and done are written only when x returns true or the value
            // differs from its default (0, "", null, false), and the bit-checking constructor
            // restores those defaults; a new undone step with no detail or due date writes none of
            // these four.
            if (compositeEncoder.x(serialDescriptor) || goalStepEntity.id != 0) {
                compositeEncoder.w(serialDescriptor, 0, goalStepEntity.id);
            }
            // goalId, position and title are written unconditionally because decoding fails
            // without them.
            compositeEncoder.w(serialDescriptor, 1, goalStepEntity.goalId);
            compositeEncoder.n(2, goalStepEntity.position, serialDescriptor);
            compositeEncoder.B(serialDescriptor, 3, goalStepEntity.title);
            if (compositeEncoder.x(serialDescriptor) || !LocaleOps.areEqual(goalStepEntity.detail, "")) {
                compositeEncoder.B(serialDescriptor, 4, goalStepEntity.detail);
            }
            if (compositeEncoder.x(serialDescriptor) || goalStepEntity.dueDate != null) {
                compositeEncoder.C(serialDescriptor, 5, LocalDateSerializer.INSTANCE, goalStepEntity.dueDate);
            }
            if (compositeEncoder.x(serialDescriptor) || goalStepEntity.done) {
                compositeEncoder.z(serialDescriptor, 6, goalStepEntity.done);
            }
            if (!compositeEncoder.x(serialDescriptor)) {
                SecureRandom secureRandom = KeyDeriver.random;
                if (LocaleOps.areEqual(goalStepEntity.uid, KeyDeriver.nextUid())) {
                    compositeEncoder.b(serialDescriptor);
                    return;
                }
            }
            compositeEncoder.B(serialDescriptor, 7, goalStepEntity.uid);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // GoalStepEntity has no type parameters, so the array is empty.
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Any value that is not a GoalStepEntity fails this cast with ClassCastException.
            serialize(encoder, (GoalStepEntity) value);
        }

        static {
            // INSTANCE is assigned first; the descriptor is then created with this same instance
            // and an element count of 8.
            GoalStepEntity.$serializer serializer = new GoalStepEntity.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor;
            generatedDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.data.db.GoalStepEntity", serializer, 8);
            // Names are added in element-index order 0 to 7, and the flag is false exactly for
            // goalId, position and title, the fields behind the 0xe mask the bit-checking
            // constructor requires.
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("goalId", false);
            generatedDescriptor.l("position", false);
            generatedDescriptor.l("title", false);
            generatedDescriptor.l("detail", true);
            generatedDescriptor.l("dueDate", true);
            generatedDescriptor.l("done", true);
            generatedDescriptor.l("uid", true);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalStepEntity)) {
            return false;
        }
        GoalStepEntity goalStepEntity = (GoalStepEntity) other;
        // All eight fields take part, so a withDone copy with a different done value is unequal to
        // the original.
        return this.id == goalStepEntity.id
            && this.goalId == goalStepEntity.goalId
            && this.position == goalStepEntity.position
            && LocaleOps.areEqual(this.title, goalStepEntity.title)
            && LocaleOps.areEqual(this.detail, goalStepEntity.detail)
            && LocaleOps.areEqual(this.dueDate, goalStepEntity.dueDate)
            && this.done == goalStepEntity.done
            && LocaleOps.areEqual(this.uid, goalStepEntity.uid);
    }

    @Override
    public final int hashCode() {
        // Combines id, goalId, position, title, detail, dueDate (0 when null) and done in that
        // order with 31 at each step, then adds uid's hash; it uses the same fields as equals, so
        // equal steps hash equally.
        return this.uid.hashCode() + Concatenator.combineBoolean((HashUtils.combineString(HashUtils.combineString(Concatenator.combineInt(this.position, HashUtils.combineLong(Long.hashCode(this.id) * 31, 31, this.goalId), 31), 31, this.title), 31, this.detail) + (this.dueDate == null ? 0 : this.dueDate.hashCode())) * 31, 31, this.done);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as GoalStepEntity(id=..., goalId=..., ...,
        // uid=...), and a null dueDate prints as null.
        StringBuilder builder = new StringBuilder("GoalStepEntity(id=");
        builder.append(this.id);
        builder.append(", goalId=");
        builder.append(this.goalId);
        builder.append(", position=");
        builder.append(this.position);
        Concatenator.appendPair(builder, ", title=", this.title, ", detail=", this.detail);
        builder.append(", dueDate=");
        builder.append(this.dueDate);
        builder.append(", done=");
        builder.append(this.done);
        return Concatenator.finish(builder, ", uid=", this.uid, ")");
    }
}

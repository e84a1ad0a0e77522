/*
 * Holds one immutable entry linked to a plan through planId, carrying a type, an optional period
 * and amount, a date, a data string, a creation time and a uid. It converts the entry to and from
 * a structured serial form. The nested serializer reads elements by index into locals and a
 * seen-bit mask, then passes both to the bitmask constructor. That constructor requires planId,
 * type and date and fills the rest with defaults. serialize writes elements back by the same
 * indices, omitting several that still hold their default unless the encoder asks for defaults.
 */
package ai.welneren.data.db;

import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.IntCodec;
import unnamed.KeyDeriver;
import unnamed.LocalDateCodec;
import unnamed.LongCodec;
import unnamed.MissingFieldErrors;
import unnamed.ObjectMethodHelpers;
import unnamed.SerializerArrays;
import unnamed.SerializerWrappers;
import unnamed.StringCodec;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

public final class PlanEntryEntity {
    public static final PlanEntryEntityCompanion Companion = new PlanEntryEntityCompanion();
    public final long id;
    public final long planId;
    public final String type;
    public final Integer period;
    /**
     * Required and non-null: hashCode calls date.hashCode() directly, and the date is read and
     * written with LocalDateCodec without a nullable wrapper.
     */
    public final LocalDate date;
    /**
     * Null when absent from input, and skipped by serialize while null.
     */
    public final Long amount;
    /**
     * Defaults to the string "{}" when absent from input; serialize omits it while it equals "{}".
     */
    public final String data;
    /**
     * Set from System.currentTimeMillis() at decode time when absent from input.
     */
    public final long createdAt;
    /**
     * Replaced by KeyDeriver.newUid() when absent from input; hashCode dereferences it directly,
     * so it must be non-null.
     */
    public final String uid;

    /**
     * Stores the arguments as given, with no defaults or checks; defaults apply only on the
     * decoding path through the bitmask constructor.
     */
    public PlanEntryEntity(long id, long planId, String type, Integer period, LocalDate date, Long amount, String data, long createdAt, String uid) {
        this.id = id;
        this.planId = planId;
        this.type = type;
        this.period = period;
        this.date = date;
        this.amount = amount;
        this.data = data;
        this.createdAt = createdAt;
        this.uid = uid;
    }

    /**
     * Checks all nine fields in declaration order, casting other at each step, and stops at the
     * first mismatch. The same fields feed hashCode, so equal entries hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlanEntryEntity)) {
            return false;
        }
        if(this.id != ((PlanEntryEntity)other).id) {
            return false;
        }
        if(this.planId != ((PlanEntryEntity)other).planId) {
            return false;
        }
        if(!Equality.areEqual(this.type, ((PlanEntryEntity)other).type)) {
            return false;
        }
        if(!Equality.areEqual(this.period, ((PlanEntryEntity)other).period)) {
            return false;
        }
        if(!Equality.areEqual(this.date, ((PlanEntryEntity)other).date)) {
            return false;
        }
        if(!Equality.areEqual(this.amount, ((PlanEntryEntity)other).amount)) {
            return false;
        }
        if(!Equality.areEqual(this.data, ((PlanEntryEntity)other).data)) {
            return false;
        }
        if(this.createdAt != ((PlanEntryEntity)other).createdAt) {
            return false;
        }
        return Equality.areEqual(this.uid, ((PlanEntryEntity)other).uid);
    }

    /**
     * Starts from Long.hashCode(id) * 31 and folds in planId and type, then adds each later field
     * and multiplies by 31 again. A null period or amount adds 0. date and uid are dereferenced
     * without a null check, so either being null throws NullPointerException. uid is added last
     * with no multiply.
     */
    @Override
    public final int hashCode() {
        int hash = ObjectMethodHelpers.hashString(ObjectMethodHelpers.hashLong(Long.hashCode(this.id) * 31, 31, this.planId), 31, this.type);
        Integer period = this.period;
        hash = (hash + (period == null ? 0 : period.hashCode())) * 31;
        hash = (this.date.hashCode() + hash) * 31;
        Long amount = this.amount;
        hash = ObjectMethodHelpers.hashLong(ObjectMethodHelpers.hashString((hash + (amount != null ? amount.hashCode() : 0)) * 31, 31, this.data), 31, this.createdAt);
        return this.uid.hashCode() + hash;
    }

    /**
     * Produces PlanEntryEntity(id=..., planId=..., ..., uid=...) listing all nine fields in
     * declaration order; StringBuilder.append prints a null period or amount as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlanEntryEntity(id=");
        builder.append(this.id);
        builder.append(", planId=");
        builder.append(this.planId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", period=");
        builder.append(this.period);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", data=");
        builder.append(this.data);
        ObjectMethodHelpers.appendLong(builder, ", createdAt=", this.createdAt, ", uid=");
        return ObjectMethodHelpers.finish(builder, this.uid, ")");
    }

    /**
     * Decoding constructor: bit 1<<i of seenFields marks element i as read. The required mask 22
     * is 2 + 4 + 16, the bits of planId, type and date. With seenFields 22 the result has id 0,
     * null period and amount, data "{}", createdAt from the clock and a fresh uid.
     */
    public PlanEntryEntity(int seenFields, long secId, long secPlanId, String secType, Integer secPeriod, LocalDate secDate, Long secAmount, String secData, long secCreatedAt, String secUid) {
        // planId, type and date are required
        if(22 != (seenFields & 22)) {
            MissingFieldErrors.raise(seenFields, 22, $serializer.INSTANCE.getDescriptor());
            // Reached only if raise returns; throwing null then raises NullPointerException, so no
            // entry is built without its required fields.
            throw null;
        }
        this.id = (seenFields & 1) == 0 ? 0 : secId;
        // planId, type and date are taken as decoded with no default, since the check above
        // guarantees their bits are set.
        this.planId = secPlanId;
        this.type = secType;
        this.period = (seenFields & 8) == 0 ? null : secPeriod;
        this.date = secDate;
        this.amount = (seenFields & 0x20) == 0 ? null : secAmount;
        this.data = (seenFields & 0x40) == 0 ? "{}" : secData;
        this.createdAt = (seenFields & 0x80) == 0 ? System.currentTimeMillis() : secCreatedAt;
        this.uid = (seenFields & 0x100) == 0 ? KeyDeriver.newUid() : secUid;
    }

    @HiddenDeclaration
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block so INSTANCE is already set when the descriptor is built
         * with it; static initializers run in text order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Nine elements whose order fixes the indices and seen bits. The three added with
            // false are planId, type and date, which are exactly the members of the required mask
            // 22.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ai.welneren.data.db.PlanEntryEntity", INSTANCE, 9);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("planId", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("period", true);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("amount", true);
            generatedDescriptor.addElement("data", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("uid", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LongCodec longCodec = LongCodec.INSTANCE;
            KSerializer nullableInt = SerializerWrappers.nullable(IntCodec.INSTANCE);
            KSerializer nullableLong = SerializerWrappers.nullable(longCodec);
            StringCodec stringCodec = StringCodec.INSTANCE;
            return new KSerializer[]{longCodec, longCodec, stringCodec, nullableInt, LocalDateCodec.INSTANCE, nullableLong, stringCodec, longCodec, stringCodec};
        }

        @Override
        public final PlanEntryEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            StructureDecoder classInput = StructureDecoder.of(decoder.beginStructure(serialDesc));
            int seenFields = 0;
            long secId = 0L;
            long secPlanId = 0L;
            String secType = null;
            Integer secPeriod = null;
            LocalDate secDate = null;
            Long secAmount = null;
            String secData = null;
            long secCreatedAt = 0L;
            String secUid = null;
            boolean isPartiallySerialized = true;
            while(isPartiallySerialized) {
                int index = classInput.decodeElementIndex(serialDesc);
                switch(index) {
                    case -1: {
                        isPartiallySerialized = false;
                        break;
                    }
                    case 0: {
                        secId = classInput.decodeLongElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        secPlanId = classInput.decodeLongElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        secType = classInput.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        secPeriod = (Integer)classInput.decodeNullableElement(serialDesc, 3, IntCodec.INSTANCE, secPeriod);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        // date goes through decodeElement rather than the nullable variant,
                        // matching its non-nullable serializer; the current value is passed as the
                        // previous one.
                        secDate = (LocalDate)classInput.decodeElement(serialDesc, 4, LocalDateCodec.INSTANCE, secDate);
                        seenFields |= 16;
                        break;
                    }
                    case 5: {
                        secAmount = (Long)classInput.decodeNullableElement(serialDesc, 5, LongCodec.INSTANCE, secAmount);
                        seenFields |= 0x20;
                        break;
                    }
                    case 6: {
                        secData = classInput.decodeStringElement(serialDesc, 6);
                        seenFields |= 0x40;
                        break;
                    }
                    case 7: {
                        secCreatedAt = classInput.decodeLongElement(serialDesc, 7);
                        seenFields |= 0x80;
                        break;
                    }
                    case 8: {
                        secUid = classInput.decodeStringElement(serialDesc, 8);
                        seenFields |= 0x100;
                        break;
                    }
                    // Indices above 8 are reported through UnknownFieldErrors; the null return is
                    // reached only if that call returns.
                    default: {
                        UnknownFieldErrors.raise(index);
                        return null;
                    }
                }
            }
            classInput.endStructure(serialDesc);
            return new PlanEntryEntity(seenFields, secId, secPlanId, secType, secPeriod, secDate, secAmount, secData, secCreatedAt, secUid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * planId, type and date are written unconditionally because decoding requires them. id,
         * period, amount and data are written only when the encoder asks for defaults or the value
         * differs from what the constructor would fill in.
         */
        public final void serialize(Encoder encoder, PlanEntryEntity self) {
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder classOutput = StructureEncoder.of(encoder.beginStructure(serialDesc));
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.id != 0L) {
                classOutput.encodeLongElement(serialDesc, 0, self.id);
            }
            classOutput.encodeLongElement(serialDesc, 1, self.planId);
            classOutput.encodeStringElement(serialDesc, 2, self.type);
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.period != null) {
                classOutput.encodeNullableElement(serialDesc, 3, IntCodec.INSTANCE, self.period);
            }
            classOutput.encodeElement(serialDesc, 4, LocalDateCodec.INSTANCE, self.date);
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.amount != null) {
                classOutput.encodeNullableElement(serialDesc, 5, LongCodec.INSTANCE, self.amount);
            }
            if(classOutput.shouldEncodeDefaults(serialDesc) || !Equality.areEqual(self.data, "{}")) {
                classOutput.encodeStringElement(serialDesc, 6, self.data);
            }
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            classOutput.encodeLongElement(serialDesc, 7, self.createdAt);
            if(classOutput.shouldEncodeDefaults(serialDesc) || !Equality.areEqual(self.uid, KeyDeriver.newUid())) {
                classOutput.encodeStringElement(serialDesc, 8, self.uid);
            }
            classOutput.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlanEntryEntity)value);
        }
    }

}

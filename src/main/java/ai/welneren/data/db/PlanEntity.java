/*
 * Holds one immutable plan record and converts it to and from a structured serial form. The nested
 * serializer works through twelve elements by index. deserialize gathers whatever elements appear
 * into locals, plus a bitmask of which indices were seen. It then passes both to the bitmask
 * constructor, which rejects input lacking kind, title or params and fills every other absent
 * field with a default. serialize writes the same indices back, leaving out several elements that
 * still hold their default unless the encoder asks for defaults. copy builds an altered instance
 * from a keep-mask whose bits follow the same index numbering.
 */
package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.ClassSerializer;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.IntCodec;
import unnamed.KeyDeriver;
import unnamed.LongCodec;
import unnamed.MissingFieldErrors;
import unnamed.ObjectMethodHelpers;
import unnamed.ObjectMethodSupport;
import unnamed.SerializerArrays;
import unnamed.SerializerWrappers;
import unnamed.StringCodec;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

public final class PlanEntity {
    public static final PlanEntityCompanion Companion = new PlanEntityCompanion();

    public final long id;
    public final String kind;
    public final String title;
    public final String params;
    /**
     * Defaults to "active" when absent from serialized input, and serialize omits it while it
     * still equals "active".
     */
    public final String status;
    /**
     * Nullable; null when absent from input, and serialize skips it while null.
     */
    public final Integer remindTime;
    public final boolean logExpense;
    public final Long personId;
    /**
     * Defaults to the empty string when absent from input, and serialize omits it while it is
     * empty.
     */
    public final String note;
    /**
     * When absent from input, createdAt and updatedAt are each set from System.currentTimeMillis()
     * at decode time, so they then hold epoch milliseconds.
     */
    public final long createdAt;
    public final long updatedAt;
    /**
     * Filled from KeyDeriver.newUid() when absent from input; hashCode calls uid.hashCode()
     * directly, so it must be non-null.
     */
    public final String uid;

    public PlanEntity(long id, String kind, String title, String params, String status, Integer remindTime, boolean logExpense, Long personId, String note, long createdAt, long updatedAt, String uid) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.params = params;
        this.status = status;
        this.remindTime = remindTime;
        this.logExpense = logExpense;
        this.personId = personId;
        this.note = note;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uid = uid;
    }

    /**
     * id, kind, remindTime, note, createdAt and uid are always taken from the source instance.
     * Mask bits match descriptor indices (bit 1<<i for element i): 4 title, 8 params, 16 status,
     * 64 logExpense, 128 personId, 1024 updatedAt. Other bits have no effect. To change only the
     * title, pass mask 8|16|64|128|1024 = 1240. With mask 0, all six arguments replace the source
     * values.
     */
    public static PlanEntity copy(PlanEntity planEntity, String title, String params, String status, boolean logExpense, Long personId, long updatedAt, int mask) {
        // A set bit in mask keeps the original value of the matching field
        String newTitle = (mask & 4) != 0 ? planEntity.title : title;
        String newParams = (mask & 8) != 0 ? planEntity.params : params;
        String newStatus = (mask & 16) != 0 ? planEntity.status : status;
        boolean newLogExpense = (mask & 64) != 0 ? planEntity.logExpense : logExpense;
        Long newPersonId = (mask & 128) != 0 ? planEntity.personId : personId;
        long newUpdatedAt = (mask & 1024) != 0 ? planEntity.updatedAt : updatedAt;
        return new PlanEntity(planEntity.id, planEntity.kind, newTitle, newParams, newStatus, planEntity.remindTime, newLogExpense, newPersonId, planEntity.note, planEntity.createdAt, newUpdatedAt, planEntity.uid);
    }

    /**
     * Compares all twelve fields, primitives with != and the rest through Equality.areEqual, and
     * returns at the first difference. It covers the same fields as hashCode, so equal instances
     * hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlanEntity)) return false;
        PlanEntity planEntity = (PlanEntity)other;
        if (this.id != planEntity.id) return false;
        if (!Equality.areEqual(this.kind, planEntity.kind)) return false;
        if (!Equality.areEqual(this.title, planEntity.title)) return false;
        if (!Equality.areEqual(this.params, planEntity.params)) return false;
        if (!Equality.areEqual(this.status, planEntity.status)) return false;
        if (!Equality.areEqual(this.remindTime, planEntity.remindTime)) return false;
        if (this.logExpense != planEntity.logExpense) return false;
        if (!Equality.areEqual(this.personId, planEntity.personId)) return false;
        if (!Equality.areEqual(this.note, planEntity.note)) return false;
        if (this.createdAt != planEntity.createdAt) return false;
        if (this.updatedAt != planEntity.updatedAt) return false;
        if (!Equality.areEqual(this.uid, planEntity.uid)) return false;
        return true;
    }

    /**
     * Starts from Long.hashCode(id) * 31 and folds in the fields in declaration order, passing 31
     * at each helper step. A null remindTime or personId adds 0 before the next multiply. uid is
     * added last with no multiply and is dereferenced directly, so a null uid throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = ObjectMethodHelpers.hashString(ObjectMethodHelpers.hashString(ObjectMethodHelpers.hashString(ObjectMethodHelpers.hashString(Long.hashCode(this.id) * 31, 31, this.kind), 31, this.title), 31, this.params), 31, this.status);
        Integer remindTime = this.remindTime;
        hash = ObjectMethodSupport.hashBoolean((hash + (remindTime == null ? 0 : remindTime.hashCode())) * 31, 31, this.logExpense);
        Long personId = this.personId;
        hash = ObjectMethodHelpers.hashLong(ObjectMethodHelpers.hashLong(ObjectMethodHelpers.hashString((hash + (personId != null ? personId.hashCode() : 0)) * 31, 31, this.note), 31, this.createdAt), 31, this.updatedAt);
        return this.uid.hashCode() + hash;
    }

    /**
     * Yields PlanEntity(id=..., kind=..., ..., uid=...) with all twelve fields in declaration
     * order. The helper calls supply the id, kind, title, params, updatedAt and uid parts along
     * with their labels.
     */
    @Override
    public final String toString() {
        StringBuilder builder = ObjectMethodSupport.startBuilder(this.id, "PlanEntity(id=", ", kind=", this.kind);
        ObjectMethodSupport.appendStrings(builder, ", title=", this.title, ", params=", this.params);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", remindTime=");
        builder.append(this.remindTime);
        builder.append(", logExpense=");
        builder.append(this.logExpense);
        builder.append(", personId=");
        builder.append(this.personId);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        ObjectMethodHelpers.appendLong(builder, ", updatedAt=", this.updatedAt, ", uid=");
        return ObjectMethodHelpers.finish(builder, this.uid, ")");
    }

    /**
     * Decoding constructor: bit 1<<i of seenFields says element i of the descriptor was read, and
     * the sec arguments hold the read values. For seenFields 14 (only kind, title, params) the
     * result has id 0, status "active", null remindTime and personId, logExpense false, note "",
     * fresh createdAt and updatedAt, and a new uid. The two timestamps come from separate clock
     * reads and can differ by a millisecond.
     */
    public PlanEntity(int seenFields, long secId, String secKind, String secTitle, String secParams, String secStatus, Integer secRemindTime, boolean secLogExpense, Long secPersonId, String secNote, long secCreatedAt, long secUpdatedAt, String secUid) {
        // kind, title and params are required
        if (14 != (seenFields & 14)) {
            MissingFieldErrors.raise(seenFields, 14, $serializer.INSTANCE.getDescriptor());
            // Reached only if raise returns; throwing null then raises NullPointerException, so no
            // instance is built without kind, title and params.
            throw null;
        }
        // Each remaining field takes the decoded value only when its bit is set; otherwise it
        // takes a default. For id, status, remindTime, logExpense, personId and note, that default
        // is the same value serialize checks before omitting the element.
        this.id = (seenFields & 1) == 0 ? 0 : secId;
        this.kind = secKind;
        this.title = secTitle;
        this.params = secParams;
        this.status = (seenFields & 16) == 0 ? "active" : secStatus;
        this.remindTime = (seenFields & 32) == 0 ? null : secRemindTime;
        this.logExpense = (seenFields & 64) == 0 ? false : secLogExpense;
        this.personId = (seenFields & 128) == 0 ? null : secPersonId;
        this.note = (seenFields & 256) == 0 ? "" : secNote;
        this.createdAt = (seenFields & 512) == 0 ? System.currentTimeMillis() : secCreatedAt;
        this.updatedAt = (seenFields & 1024) == 0 ? System.currentTimeMillis() : secUpdatedAt;
        this.uid = (seenFields & 2048) == 0 ? KeyDeriver.newUid() : secUid;
    }

    /**
     * Stateless singleton reached through INSTANCE; the decoding constructor also reads its
     * descriptor to report missing fields.
     */
    @HiddenDeclaration
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        /**
         * Must stay declared above the static block: static initializers run in text order, and
         * the descriptor is built with INSTANCE, which would still be null if this line came
         * later.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by childSerializers, deserialize, serialize and
            // the seenFields bits. The elements added with false (kind, title, params at indices 1
            // to 3) are exactly those in the required mask 14.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ai.welneren.data.db.PlanEntity", INSTANCE, 12);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("params", false);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("remindTime", true);
            generatedDescriptor.addElement("logExpense", true);
            generatedDescriptor.addElement("personId", true);
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("updatedAt", true);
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
            return new KSerializer[]{longCodec, stringCodec, stringCodec, stringCodec, stringCodec, nullableInt, BooleanCodec.INSTANCE, nullableLong, stringCodec, longCodec, longCodec, stringCodec};
        }

        @Override
        public final PlanEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            StructureDecoder classInput = StructureDecoder.of(decoder.beginStructure(serialDesc));
            int seenFields = 0;
            long secId = 0L;
            String secKind = null;
            String secTitle = null;
            String secParams = null;
            String secStatus = null;
            Integer secRemindTime = null;
            boolean secLogExpense = false;
            Long secPersonId = null;
            String secNote = null;
            long secCreatedAt = 0L;
            long secUpdatedAt = 0L;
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
                        secKind = classInput.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        secTitle = classInput.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        secParams = classInput.decodeStringElement(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        secStatus = classInput.decodeStringElement(serialDesc, 4);
                        seenFields |= 16;
                        break;
                    }
                    case 5: {
                        // The value held so far is passed in as the previous value for this
                        // element.
                        secRemindTime = (Integer)classInput.decodeNullableElement(serialDesc, 5, IntCodec.INSTANCE, secRemindTime);
                        seenFields |= 0x20;
                        break;
                    }
                    case 6: {
                        secLogExpense = classInput.decodeBooleanElement(serialDesc, 6);
                        seenFields |= 0x40;
                        break;
                    }
                    case 7: {
                        secPersonId = (Long)classInput.decodeNullableElement(serialDesc, 7, LongCodec.INSTANCE, secPersonId);
                        seenFields |= 0x80;
                        break;
                    }
                    case 8: {
                        secNote = classInput.decodeStringElement(serialDesc, 8);
                        seenFields |= 0x100;
                        break;
                    }
                    case 9: {
                        secCreatedAt = classInput.decodeLongElement(serialDesc, 9);
                        seenFields |= 0x200;
                        break;
                    }
                    case 10: {
                        secUpdatedAt = classInput.decodeLongElement(serialDesc, 10);
                        seenFields |= 0x400;
                        break;
                    }
                    case 11: {
                        secUid = classInput.decodeStringElement(serialDesc, 11);
                        seenFields |= 0x800;
                        break;
                    }
                    // An index outside 0 to 11 goes to UnknownFieldErrors; the null return is
                    // reached only if that call returns.
                    default: {
                        UnknownFieldErrors.raise(index);
                        return null;
                    }
                }
            }
            classInput.endStructure(serialDesc);
            return new PlanEntity(seenFields, secId, secKind, secTitle, secParams, secStatus, secRemindTime, secLogExpense, secPersonId, secNote, secCreatedAt, secUpdatedAt, secUid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * kind, title and params are always written because decoding rejects input without them.
         * id, status, remindTime, logExpense, personId and note are written only when the encoder
         * asks for defaults or the value differs from the default the constructor would fill in.
         */
        public final void serialize(Encoder encoder, PlanEntity self) {
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder classOutput = StructureEncoder.of(encoder.beginStructure(serialDesc));
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.id != 0L) {
                classOutput.encodeLongElement(serialDesc, 0, self.id);
            }
            classOutput.encodeStringElement(serialDesc, 1, self.kind);
            classOutput.encodeStringElement(serialDesc, 2, self.title);
            classOutput.encodeStringElement(serialDesc, 3, self.params);
            if(classOutput.shouldEncodeDefaults(serialDesc) || !Equality.areEqual(self.status, "active")) {
                classOutput.encodeStringElement(serialDesc, 4, self.status);
            }
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.remindTime != null) {
                classOutput.encodeNullableElement(serialDesc, 5, IntCodec.INSTANCE, self.remindTime);
            }
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.logExpense) {
                classOutput.encodeBooleanElement(serialDesc, 6, self.logExpense);
            }
            if(classOutput.shouldEncodeDefaults(serialDesc) || self.personId != null) {
                classOutput.encodeNullableElement(serialDesc, 7, LongCodec.INSTANCE, self.personId);
            }
            if(classOutput.shouldEncodeDefaults(serialDesc) || !Equality.areEqual(self.note, "")) {
                classOutput.encodeStringElement(serialDesc, 8, self.note);
            }
            // The timestamps are always written: a missing one decodes as the clock reading at
            // decode time, so leaving it out would change it.
            classOutput.encodeLongElement(serialDesc, 9, self.createdAt);
            classOutput.encodeLongElement(serialDesc, 10, self.updatedAt);
            if(classOutput.shouldEncodeDefaults(serialDesc) || !Equality.areEqual(self.uid, KeyDeriver.newUid())) {
                classOutput.encodeStringElement(serialDesc, 11, self.uid);
            }
            classOutput.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlanEntity)value);
        }
    }

}

/*
 * Holds one sync change and converts it to and from a structured encoding through a hand-written
 * kotlinx.serialization serializer. The seven-argument constructor is the one every other
 * constructor and withDevice funnel into. It also fills kind, type and payload from entity and
 * fields. The nested serializer's descriptor, childSerializers, deserialize and serialize all
 * share one element order: id, entity, uid, hlc, device, fields and deleted, at indexes 0 to 6.
 */
package ai.welneren.sync;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializer;
import unnamed.IllegalStateThrower;
import unnamed.LongPacker;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.StringSerializer;
import unnamed.ni1;

/**
 * One change to one record: the fields it writes (each stamped with the op's hybrid clock) or,
 * when deleted is true, the record's removal. id, entity, uid, hlc and device are required;
 * fields and deleted are left out when null.
 */
public final class Op {
    public static final OpCompanion Companion = new OpCompanion();
    public final String id;
    public final String entity;
    public final String uid;
    public final String hlc;
    public final String device;
    public final JsonObject fields;
    public final Boolean deleted;
    /** The entity again, under the name the outbox counts ops by. */
    public final String kind;
    /** The entity and fields again, as a rekey op's type and payload. */
    public final String type;
    public final JsonObject payload;

    public Op(String id, String entity, String uid, String hlc, String device, JsonObject fields, Boolean deleted) {
        this.id = id;
        this.entity = entity;
        this.uid = uid;
        this.hlc = hlc;
        this.device = device;
        this.fields = fields;
        this.deleted = deleted;
        // The aliases are derived here rather than passed in, so they always match entity and
        // fields; equals, hashCode and toString can leave them out.
        this.kind = entity;
        this.type = entity;
        this.payload = fields;
    }

    /** A write of fields, deleted unset. */
    public Op(String id, String entity, String uid, String hlc, String device, JsonObject fields) {
        this(id, entity, uid, hlc, device, fields, (Boolean) null);
    }

    /** Bit 64: a write of fields, deleted unset. Bit 32: no fields, a deletion. */
    public Op(String id, String entity, String uid, String hlc, String device, JsonObject fields, int mask) {
        // Only bit 32 is tested. A mask of 32 or 96 drops the fields and sets deleted to TRUE,
        // while 64, 0 or any other value without bit 32 keeps the fields and leaves deleted null.
        this(id, entity, uid, hlc, device, (mask & 32) != 0 ? null : fields, (mask & 32) != 0 ? Boolean.TRUE : null);
    }

    public static Op withDevice(Op op, String device) {
        // Every stored field except device is copied, and the main constructor recomputes the
        // aliases from the copied entity and fields.
        return new Op(op.id, op.entity, op.uid, op.hlc, device, op.fields, op.deleted);
    }

    public static KSerializer<Op> serializer() {
        return (KSerializer) $serializer.INSTANCE;
    }

    public final String getTable() {
        return entity;
    }

    public final String getKey() {
        return uid;
    }

    /** The uid again, as the family leave's undo finds the queued deletions of a member and its devices. */
    public final String getEntityId() {
        return uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Op)) {
            return false;
        }
        Op op = (Op) obj;
        // The five required strings are compared with equals, and fields and deleted with
        // Objects.equals, so two ops that both lack fields still match.
        return id.equals(op.id) && entity.equals(op.entity) && uid.equals(op.uid) && hlc.equals(op.hlc) && device.equals(op.device)
                && Objects.equals(fields, op.fields) && Objects.equals(deleted, op.deleted);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, entity, uid, hlc, device, fields, deleted);
    }

    @Override
    public String toString() {
        return "Op(id=" + id + ", entity=" + entity + ", uid=" + uid + ", hlc=" + hlc + ", device=" + device + ", fields=" + fields + ", deleted=" + deleted + ")";
    }

    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 7 and the order of these calls fix the indexes that deserialize branches
            // on. The second argument marks an element optional, and it is true only for fields
            // and deleted.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ai.welneren.sync.Op", INSTANCE, 7);
            d.addElement("id", false);
            d.addElement("entity", false);
            d.addElement("uid", false);
            d.addElement("hlc", false);
            d.addElement("device", false);
            d.addElement("fields", true);
            d.addElement("deleted", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer s = StringSerializer.INSTANCE;
            // Positions follow the descriptor indexes: five strings, then nullable wrappers, since
            // fields and deleted may be absent or null.
            return new KSerializer[]{s, s, s, s, s, DatabaseHelper.nullable(JsonObjectSerializer.INSTANCE), DatabaseHelper.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public Op deserialize(Decoder decoder) {
            SerialDescriptor d = descriptor;
            CompositeDecoder in = CompositeDecoder.of(decoder.beginStructure(d));
            // Slots 0 to 4 hold id, entity, uid, hlc and device in descriptor order, so one branch
            // decodes all five strings.
            String[] text = new String[5];
            JsonObject fields = null;
            Boolean deleted = null;
            // Each decoded index sets its own bit, so mask records which elements arrived in
            // whatever order the input gives them.
            int mask = 0;
            while (true) {
                int index = in.decodeElementIndex(d);
                if (index == -1) {
                    break;
                }
                if (index < 5) {
                    text[index] = in.decodeStringElement(d, index);
                } else if (index == 5) {
                    fields = (JsonObject) in.decodeNullableSerializableElement(d, 5, JsonObjectSerializer.INSTANCE, fields);
                } else if (index == 6) {
                    deleted = (Boolean) in.decodeNullableSerializableElement(d, 6, BooleanSerializer.INSTANCE, deleted);
                } else {
                    return IllegalStateThrower.throwUnknown(index);
                }
                mask |= 1 << index;
            }
            in.endStructure(d);
            // 31 covers bits 0 to 4, the five required strings. If hlc (index 3) is missing, mask
            // is at most 119, mask & 31 is 23, and the gap is reported. Absent fields and deleted
            // just stay null.
            if ((mask & 31) != 31) {
                LongPacker.throwMissingFields(mask, 31, d);
            }
            return new Op(text[0], text[1], text[2], text[3], text[4], fields, deleted);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Op op) {
            SerialDescriptor d = descriptor;
            CompositeEncoder out = CompositeEncoder.of(encoder.beginStructure(d));
            out.encodeStringElement(d, 0, op.id);
            out.encodeStringElement(d, 1, op.entity);
            out.encodeStringElement(d, 2, op.uid);
            out.encodeStringElement(d, 3, op.hlc);
            out.encodeStringElement(d, 4, op.device);
            // A null fields or deleted is written only when out.x(d) returns true; otherwise it is
            // left out, which the optional flag in the descriptor allows when decoding.
            if (out.x(d) || op.fields != null) {
                out.encodeNullableSerializableElement(d, 5, JsonObjectSerializer.INSTANCE, op.fields);
            }
            if (out.x(d) || op.deleted != null) {
                out.encodeNullableSerializableElement(d, 6, BooleanSerializer.INSTANCE, op.deleted);
            }
            out.endStructure(d);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This is a bridge for the untyped interface method. It casts and delegates, so a
            // non-Op argument fails with ClassCastException.
            serialize(encoder, (Op) obj);
        }
    }
}

/*
 * Holds one immutable health record and converts it to and from a kotlinx.serialization structure
 * of eight elements. The record has a kind, a numeric value, an optional second value, a unit, a
 * note, a timestamp and a uid. The nested $serializer decodes the elements in any order and sets
 * one seenMask bit per element index. It then hands that mask to the seenMask constructor, which
 * rejects input lacking kind or value and gives every other missing field its default. serialize
 * leaves out elements that hold those same defaults, and equals and hashCode compare all eight
 * fields.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.KeyDeriver;
import unnamed.LocaleOps;
import unnamed.StringSerializer;
import unnamed.ce2;
import unnamed.ih2;
import unnamed.ju3;
import unnamed.kh4;
import unnamed.ky1;
import unnamed.ly4;
import unnamed.ni1;
import unnamed.p01;
import unnamed.DoubleSerializer;
import unnamed.q01;
import unnamed.LongSerializer;

public final class HealthRecordEntity {
    public static final HealthRecordEntityCompanion Companion = new HealthRecordEntityCompanion();
    public final long id;
    public final String kind;
    public final double value;
    /**
     * value2 is the only field that may be null, and null is also its default when the element is
     * absent from input.
     */
    public final Double value2;
    public final String unit;
    public final String note;
    /**
     * When at is absent from input, or bit 64 is set in defaultMask, it becomes
     * System.currentTimeMillis() read while the object is being built.
     */
    public final long at;
    /**
     * A uid that is missing from input is filled with a fresh KeyDeriver.newUid() result, and so
     * is the uid of a record built with bit 128 in defaultMask.
     */
    public final String uid;

    /**
     * Stores the arguments as given, with no checks; kind, unit, note and uid must be non-null,
     * because hashCode calls hashCode on each of them and would otherwise throw
     * NullPointerException.
     */
    public HealthRecordEntity(
            long id,
            String kind,
            double value,
            Double value2,
            String unit,
            String note,
            long at,
            String uid) {
        this.id = id;
        this.kind = kind;
        this.value = value;
        this.value2 = value2;
        this.unit = unit;
        this.note = note;
        this.at = at;
        this.uid = uid;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public HealthRecordEntity(
            int seenMask,
            long id,
            String kind,
            double value,
            Double value2,
            String unit,
            String note,
            long at,
            String uid) {
        // Mask 6 is bits 2 and 4, the kind and value elements, and both must be set; seenMask
        // 0b110 passes with every other field defaulted, while 0b100, which lacks kind, fails. If
        // ky1.N returns, throw null raises a NullPointerException, so construction never
        // completes.
        if (6 != (seenMask & 6)) {
            ky1.N(seenMask, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field tests bit 1 << index of its element, and a clear bit discards the
        // argument; this keeps the zero and null placeholders that deserialize starts with out of
        // the object.
        this.id = (seenMask & 1) == 0 ? 0L : id;
        this.kind = kind;
        this.value = value;
        this.value2 = (seenMask & 8) == 0 ? null : value2;
        this.unit = (seenMask & 16) == 0 ? "" : unit;
        this.note = (seenMask & 32) == 0 ? "" : note;
        // The default comes from the clock when the object is built, so two records decoded
        // without at can hold different times.
        this.at = (seenMask & 64) == 0 ? System.currentTimeMillis() : at;
        if ((seenMask & 128) == 0) {
            SecureRandom random = KeyDeriver.random;
            this.uid = KeyDeriver.newUid();
        } else {
            this.uid = uid;
        }
    }

    /**
     * id is always 0 here, and only bits 64 and 128 of defaultMask matter: they replace at with
     * the current time and uid with KeyDeriver.newUid(). value2, unit and note pass through as
     * given whatever the mask holds; for example, defaultMask 128 keeps at and draws a new uid.
     */
    public HealthRecordEntity(
            String kind,
            double value,
            Double value2,
            String unit,
            String note,
            long at,
            String uid,
            int defaultMask) {
        this(0L, kind, value, value2, unit, note,
                (defaultMask & 64) != 0 ? System.currentTimeMillis() : at,
                (defaultMask & 128) != 0 ? KeyDeriver.newUid() : uid);
    }

    @Override
    public final String toString() {
        return "HealthRecordEntity(id=" + id + ", kind=" + kind + ", value=" + value + ", value2=" + value2 + ", unit=" + unit + ", note=" + note + ", at=" + at + ", uid=" + uid + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and value2 adds 0 when null.
        // Double.hashCode and the Double.compare in equals both go by bit pattern, so NaN equals
        // NaN and 0.0 differs from -0.0, which keeps the two methods consistent.
        int result = ((((((Long.hashCode(id) * 31 + kind.hashCode()) * 31 + Double.hashCode(value)) * 31 + (value2 == null ? 0 : value2.hashCode())) * 31 + unit.hashCode()) * 31 + note.hashCode()) * 31 + Long.hashCode(at)) * 31 + uid.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks fields in declaration order and returns false at the first difference; id and at
        // are compared as longs, value with Double.compare and the rest through
        // LocaleOps.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof HealthRecordEntity)) {
            return false;
        } else {
            HealthRecordEntity entity = (HealthRecordEntity) other;
            if (id != entity.id) {
                return false;
            } else if (!LocaleOps.areEqual(kind, entity.kind)) {
                return false;
            } else if (Double.compare(value, entity.value) != 0) {
                return false;
            } else if (!LocaleOps.areEqual(value2, entity.value2)) {
                return false;
            } else if (!LocaleOps.areEqual(unit, entity.unit)) {
                return false;
            } else if (!LocaleOps.areEqual(note, entity.note)) {
                return false;
            } else if (at != entity.at) {
                return false;
            } else {
                return LocaleOps.areEqual(uid, entity.uid);
            }
        }
    }

    @ni1
    public static final class $serializer implements ih2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // value2 is a Double that may be null, so slot 3 takes the serializer that ly4.a0
            // builds from doubleSerializer rather than doubleSerializer itself.
            KSerializer nullableDoubleSerializer = ly4.a0(doubleSerializer);
            KSerializer[] serializers = new KSerializer[8];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = doubleSerializer;
            serializers[3] = nullableDoubleSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = longSerializer;
            serializers[7] = stringSerializer;
            return serializers;
        }

        @Override
        public final HealthRecordEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            p01 input = p01.of(decoder.beginStructure(descriptor));
            // The locals start as placeholders, and the seenMask constructor keeps only those
            // whose bit is set once the loop ends.
            int seenMask = 0;
            long id = 0L;
            long at = 0L;
            Double value2 = null;
            String kind = null;
            String unit = null;
            String note = null;
            String uid = null;
            double value = 0.0;
            boolean reading = true;
            while (reading) {
                // Each index names one element to decode and -1 ends the loop; every case ORs in 1
                // << index, so index 6 (at) sets 64 and index 7 (uid) sets 128.
                int index = input.l(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.m(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        kind = input.i(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        value = input.s(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        value2 = (Double) input.p(descriptor, 3, DoubleSerializer.INSTANCE, value2);
                        seenMask |= 8;
                        continue;
                    case 4:
                        unit = input.i(descriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        note = input.i(descriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        at = input.m(descriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        uid = input.i(descriptor, 7);
                        seenMask |= 128;
                        continue;
                    default:
                        ce2.d(index);
                        return null;
                }
            }
            input.b(descriptor);
            // Required-field checks and defaults are left to the seenMask constructor rather than
            // done here.
            return new HealthRecordEntity(seenMask, id, kind, value, value2, unit, note, at, uid);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ju3.l;
        }

        public final void serialize(Encoder encoder, HealthRecordEntity value) {
            SerialDescriptor descriptor = getDescriptor();
            q01 output = q01.of(encoder.beginStructure(descriptor));
            boolean shouldEncodeElementDefault;
            // Each optional field but at is skipped when it equals the default the seenMask
            // constructor restores, unless output.x(descriptor) is true; an id of 0 is therefore
            // not written by default.
            if (output.x(descriptor) || value.id != 0L) {
                output.w(descriptor, 0, value.id);
            }

            // kind and value have no default, so they are written on every call.
            output.B(descriptor, 1, value.kind);
            output.r(descriptor, 2, value.value);
            if (output.x(descriptor) || value.value2 != null) {
                output.C(descriptor, 3, DoubleSerializer.INSTANCE, value.value2);
            }

            if (output.x(descriptor) || !LocaleOps.areEqual(value.unit, "")) {
                output.B(descriptor, 4, value.unit);
            }

            if (output.x(descriptor) || !LocaleOps.areEqual(value.note, "")) {
                output.B(descriptor, 5, value.note);
            }

            // at is always written: a missing one decodes as the clock reading at decode time, so
            // leaving it out would change it.
            output.w(descriptor, 6, value.at);

            // uid is skipped only when output.x(descriptor) is false and value.uid equals the
            // value that a new KeyDeriver.newUid() call returns at this point.
            shouldEncodeElementDefault = output.x(descriptor);
            if (shouldEncodeElementDefault) {
                output.B(descriptor, 7, value.uid);
            } else {
                SecureRandom random = KeyDeriver.random;
                if (!LocaleOps.areEqual(value.uid, KeyDeriver.newUid())) {
                    output.B(descriptor, 7, value.uid);
                }
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HealthRecordEntity) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new $serializer();
            // The second argument to l is false only for kind and value, which matches the mask 6
            // that the seenMask constructor requires; moving an element between required and
            // optional means changing both places.
            kh4 generated = new kh4("ai.welneren.data.db.HealthRecordEntity", INSTANCE, 8);
            generated.l("id", true);
            generated.l("kind", false);
            generated.l("value", false);
            generated.l("value2", true);
            generated.l("unit", true);
            generated.l("note", true);
            generated.l("at", true);
            generated.l("uid", true);
            descriptor = generated;
        }
    }
}

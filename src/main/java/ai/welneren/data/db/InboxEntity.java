/*
 * Holds one immutable inbox item and converts it to and from a kotlinx.serialization structure of
 * ten elements. The item has a dedupe key, kind, title, body, reference id, prompt, read and
 * dismissed flags and a creation time. The nested $serializer decodes elements in any order into
 * locals and records each element seen as bit 1 << index of seenMask. It passes that mask to the
 * seenMask constructor, which requires dedupeKey, kind and title and supplies defaults for the
 * rest. serialize always writes the three required elements, and writes the others only when they
 * differ from those defaults or output.x(descriptor) is true.
 */
package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LocaleOps;
import unnamed.StringSerializer;
import unnamed.ce2;
import unnamed.ih2;
import unnamed.ju3;
import unnamed.BooleanSerializer;
import unnamed.kh4;
import unnamed.ky1;
import unnamed.ni1;
import unnamed.p01;
import unnamed.q01;
import unnamed.LongSerializer;

public final class InboxEntity {
    public static final InboxEntityCompanion Companion = new InboxEntityCompanion();
    public final long id;
    public final String dedupeKey;
    public final String kind;
    public final String title;
    public final String body;
    public final long refId;
    public final String prompt;
    public final boolean read;
    public final boolean dismissed;
    /**
     * Defaults to System.currentTimeMillis() at construction when it is missing from input, and
     * the seven-argument constructor always sets it that way.
     */
    public final long createdAt;

    /**
     * Stores the arguments with no checks; dedupeKey, kind, title, body and prompt must be
     * non-null, or hashCode throws NullPointerException.
     */
    public InboxEntity(
            long id, String dedupeKey, String kind, String title, String body, long refId, String prompt, boolean read, boolean dismissed, long createdAt) {
        this.id = id;
        this.dedupeKey = dedupeKey;
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.refId = refId;
        this.prompt = prompt;
        this.read = read;
        this.dismissed = dismissed;
        this.createdAt = createdAt;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public InboxEntity(
            int seenMask, long id, String dedupeKey, String kind, String title, String body, long refId, String prompt, boolean read, boolean dismissed, long createdAt) {
        // Mask 14 is bits 2, 4 and 8: dedupeKey, kind and title. seenMask 0b1110 passes and gives
        // id 0, an empty body and prompt, refId 0, both flags false and createdAt from the clock,
        // while 0b0110 lacks title and fails. If ky1.N returns, throw null raises a
        // NullPointerException.
        if (14 != (seenMask & 14)) {
            ky1.N(seenMask, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seenMask & 1) == 0 ? 0L : id;
        this.dedupeKey = dedupeKey;
        this.kind = kind;
        this.title = title;
        this.body = (seenMask & 16) == 0 ? "" : body;
        this.refId = (seenMask & 32) == 0 ? 0L : refId;
        this.prompt = (seenMask & 64) == 0 ? "" : prompt;
        // Both flags default to false, so an item decoded without them comes out neither read nor
        // dismissed.
        this.read = (seenMask & 128) == 0 ? false : read;
        this.dismissed = (seenMask & 256) == 0 ? false : dismissed;
        this.createdAt = (seenMask & 512) == 0 ? System.currentTimeMillis() : createdAt;
    }

    /**
     * id is always 0, read and dismissed are always false and createdAt is always the current
     * time. Only bits 16, 32 and 64 of defaultMask matter, resetting body to "", refId to 0 and
     * prompt to ""; for example, defaultMask 48 clears body and refId but keeps prompt.
     */
    public InboxEntity(
            String dedupeKey, String kind, String title, String body, long refId, String prompt, int defaultMask) {
        this(0L, dedupeKey, kind, title,
                (defaultMask & 16) != 0 ? "" : body,
                (defaultMask & 32) != 0 ? 0L : refId,
                (defaultMask & 64) != 0 ? "" : prompt,
                false,
                false,
                System.currentTimeMillis());
    }

    @Override
    public final String toString() {
        return "InboxEntity(id=" + id + ", dedupeKey=" + dedupeKey + ", kind=" + kind + ", title=" + title + ", body=" + body + ", refId=" + refId + ", prompt=" + prompt + ", read=" + read + ", dismissed=" + dismissed + ", createdAt=" + createdAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same order equals checks
        // them in; Boolean.hashCode gives 1231 for true and 1237 for false.
        return ((((((((Long.hashCode(id) * 31 + dedupeKey.hashCode()) * 31 + kind.hashCode()) * 31 + title.hashCode()) * 31 + body.hashCode()) * 31 + Long.hashCode(refId)) * 31 + prompt.hashCode()) * 31 + Boolean.hashCode(read)) * 31 + Boolean.hashCode(dismissed)) * 31 + Long.hashCode(createdAt);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first field that differs, taken in declaration order; longs and
        // booleans are compared with != and strings through LocaleOps.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof InboxEntity)) {
            return false;
        } else {
            InboxEntity entity = (InboxEntity) other;
            if (id != entity.id) {
                return false;
            } else if (!LocaleOps.areEqual(dedupeKey, entity.dedupeKey)) {
                return false;
            } else if (!LocaleOps.areEqual(kind, entity.kind)) {
                return false;
            } else if (!LocaleOps.areEqual(title, entity.title)) {
                return false;
            } else if (!LocaleOps.areEqual(body, entity.body)) {
                return false;
            } else if (refId != entity.refId) {
                return false;
            } else if (!LocaleOps.areEqual(prompt, entity.prompt)) {
                return false;
            } else if (read != entity.read) {
                return false;
            } else if (dismissed != entity.dismissed) {
                return false;
            } else {
                return createdAt == entity.createdAt;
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
            // Each slot's serializer must match the type of the field at the same element index,
            // and the long slots 0, 5 and 9 share one instance.
            KSerializer[] serializers = new KSerializer[10];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = longSerializer;
            serializers[6] = stringSerializer;
            // Slots 7 and 8, read and dismissed, are the only boolean elements and share BooleanSerializer.INSTANCE.
            serializers[8] = serializers[7] = BooleanSerializer.INSTANCE;
            serializers[9] = longSerializer;
            return serializers;
        }

        @Override
        public final InboxEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            p01 input = p01.of(decoder.beginStructure(descriptor));
            // The locals are placeholders, and any element whose seenMask bit stays clear is
            // replaced by its default in the seenMask constructor.
            int seenMask = 0;
            boolean read = false;
            boolean dismissed = false;
            long id = 0L;
            long refId = 0L;
            long createdAt = 0L;
            String dedupeKey = null;
            String kind = null;
            String title = null;
            String body = null;
            String prompt = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and each other case ORs in 1 << index; index 8 (dismissed)
                // sets 256 and index 9 (createdAt) sets 512.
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
                        dedupeKey = input.i(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        kind = input.i(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        title = input.i(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        body = input.i(descriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        refId = input.m(descriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        prompt = input.i(descriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        read = input.f(descriptor, 7);
                        seenMask |= 128;
                        continue;
                    case 8:
                        dismissed = input.f(descriptor, 8);
                        seenMask |= 256;
                        continue;
                    case 9:
                        createdAt = input.m(descriptor, 9);
                        seenMask |= 512;
                        continue;
                    default:
                        ce2.d(index);
                        return null;
                }
            }
            input.b(descriptor);
            // The seenMask constructor, not this method, rejects input that lacks a required
            // element.
            return new InboxEntity(seenMask, id, dedupeKey, kind, title, body, refId, prompt, read, dismissed, createdAt);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ju3.l;
        }

        public final void serialize(Encoder encoder, InboxEntity value) {
            SerialDescriptor descriptor = getDescriptor();
            q01 output = q01.of(encoder.beginStructure(descriptor));
            if (output.x(descriptor) || value.id != 0L) {
                output.w(descriptor, 0, value.id);
            }

            String dedupeKey = value.dedupeKey;
            long createdAt = value.createdAt;
            boolean dismissed = value.dismissed;
            boolean read = value.read;
            String prompt = value.prompt;
            long refId = value.refId;
            String body = value.body;
            // dedupeKey, kind and title have no default, so they are written on every call.
            output.B(descriptor, 1, dedupeKey);
            output.B(descriptor, 2, value.kind);
            output.B(descriptor, 3, value.title);
            if (output.x(descriptor) || !LocaleOps.areEqual(body, "")) {
                output.B(descriptor, 4, body);
            }

            if (output.x(descriptor) || refId != 0L) {
                output.w(descriptor, 5, refId);
            }

            if (output.x(descriptor) || !LocaleOps.areEqual(prompt, "")) {
                output.B(descriptor, 6, prompt);
            }

            // Each flag is written only when true or when output.x(descriptor) is true, since
            // false is the default the seenMask constructor restores.
            if (output.x(descriptor) || read) {
                output.z(descriptor, 7, read);
            }

            if (output.x(descriptor) || dismissed) {
                output.z(descriptor, 8, dismissed);
            }

            // createdAt is compared with the clock at the moment of encoding, so it is left out
            // only if it equals that exact millisecond and output.x is false; a createdAt left out
            // decodes as the clock reading at decode time.
            if (output.x(descriptor) || createdAt != System.currentTimeMillis()) {
                output.w(descriptor, 9, createdAt);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InboxEntity) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new $serializer();
            // The second argument to l is false only for dedupeKey, kind and title, which matches
            // the mask 14 checked in the seenMask constructor; keep the two in step when an
            // element changes between required and optional.
            kh4 generated = new kh4("ai.welneren.data.db.InboxEntity", INSTANCE, 10);
            generated.l("id", true);
            generated.l("dedupeKey", false);
            generated.l("kind", false);
            generated.l("title", false);
            generated.l("body", true);
            generated.l("refId", true);
            generated.l("prompt", true);
            generated.l("read", true);
            generated.l("dismissed", true);
            generated.l("createdAt", true);
            descriptor = generated;
        }
    }
}

/*
 * Holds one note as an immutable value of nine fields and converts it to and from a structured
 * serial form. The primary constructor rejects null strings, and the other two fill in defaults:
 * one is for new notes and one is driven by a bit mask for decoding. The nested $serializer
 * publishes a nine-element descriptor. It decodes elements into locals, setting one mask bit per
 * element index, and passes the mask to the mask constructor, which keeps each flagged value and
 * defaults the rest. Encoding skips id, tags, summary, pinned and uid when they hold their
 * defaults.
 */
package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.IllegalStateThrower;
import unnamed.Concatenator;
import unnamed.i03;
import unnamed.ih2;
import unnamed.KeyDeriver;
import unnamed.ju3;
import unnamed.BooleanSerializer;
import unnamed.kh4;
import unnamed.ky1;
import unnamed.ni1;
import unnamed.p01;
import unnamed.q01;
import unnamed.HashUtils;
import unnamed.LongSerializer;

public final class NoteEntity {

    /**
     * Zero is the default that both secondary constructors use when no id is supplied.
     */
    public final long id;
    public final String title;
    public final String content;
    public final String tags;
    public final String summary;
    public final boolean pinned;
    /**
     * When defaulted, createdAt and updatedAt take System.currentTimeMillis(), which is
     * milliseconds since the Unix epoch, read at construction.
     */
    public final long createdAt;
    public final long updatedAt;
    /**
     * Defaults to a fresh KeyDeriver.newUid() value in both secondary constructors.
     */
    public final String uid;

    public NoteEntity(long id, String title, String content, String tags, String summary, boolean pinned, long createdAt, long updatedAt, String uid) {
        super();
        this.id = id;
        // Calling getClass dereferences the argument, so a null title throws NullPointerException
        // before that field is assigned, and the same holds for the other strings below.
        title.getClass();
        this.title = title;
        content.getClass();
        this.content = content;
        tags.getClass();
        this.tags = tags;
        summary.getClass();
        this.summary = summary;
        this.pinned = pinned;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        uid.getClass();
        this.uid = uid;
    }

    @Override
    public boolean equals(Object object) {
        // Compares every field in declaration order and stops at the first difference; the string
        // fields go through i03.s and the primitives through !=.
        if (this == object) {
            return true;
        } else if (!(object instanceof NoteEntity)) {
            return false;
        } else {
            NoteEntity noteEntity = (NoteEntity)object;
            if (this.id != noteEntity.id) {
                return false;
            } else if (!i03.s(this.title, noteEntity.title)) {
                return false;
            } else if (!i03.s(this.content, noteEntity.content)) {
                return false;
            } else if (!i03.s(this.tags, noteEntity.tags)) {
                return false;
            } else if (!i03.s(this.summary, noteEntity.summary)) {
                return false;
            } else if (this.pinned != noteEntity.pinned) {
                return false;
            } else if (this.createdAt != noteEntity.createdAt) {
                return false;
            } else if (this.updatedAt != noteEntity.updatedAt) {
                return false;
            } else if (!i03.s(this.uid, noteEntity.uid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields that equals compares, in the same order, starting from
        // Long.hashCode(id) * 31 and passing 31 as the multiplier at each step, then adds uid's
        // hash at the end, so the hash depends on exactly the fields equals looks at.
        int i = HashUtils.hashLong(HashUtils.hashLong(Concatenator.hashBoolean(HashUtils.hashString(HashUtils.hashString(
                HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.content), 31,
                this.tags), 31, this.summary), 31, this.pinned), 31, this.createdAt), 31, this.updatedAt);
        return this.uid.hashCode() + i;
    }

    @Override
    public String toString() {
        // Builds text of the form NoteEntity(id=1, title=..., ..., uid=...); the helpers write the
        // leading id and title and the content and tags pairs.
        StringBuilder output = Concatenator.startBuilder(this.id, "NoteEntity(id=", ", title=", this.title);
        Concatenator.appendPairs(output, ", content=", this.content, ", tags=", this.tags);
        output.append(", summary=");
        output.append(this.summary);
        output.append(", pinned=");
        output.append(this.pinned);
        HashUtils.appendLong(output, ", createdAt=", this.createdAt, ", updatedAt=");
        output.append(this.updatedAt);
        output.append(", uid=");
        output.append(this.uid);
        output.append(")");
        return output.toString();
    }

    /** Bit 8 of the mask selects the empty default for the tags. */
    public NoteEntity(int mask, String title, String content, String tags) {
        // Here a set 8 bit replaces the given tags with "", the reverse of the mask constructor
        // below, where a set bit keeps the passed value. Id is 0, summary is empty, pinned is
        // false, both timestamps are the current time and uid is freshly generated.
        this(0L, title, content, (mask & 8) != 0 ? "" : tags, "", false, System.currentTimeMillis(), System.currentTimeMillis(), KeyDeriver.newUid());
    }

    public NoteEntity(int constructorMask, long id, String title, String content, String tags, String summary, boolean pinned, long createdAt, long updatedAt, String uid) {
        // Bits 2 and 4 mark title and content, which have no default, so both must be set; each
        // other bit keeps the passed value when set and substitutes the default when clear.
        if ((constructorMask & 6) == 6) {
            // Example: mask 0x0E (title, content and tags decoded) gives id 0, the passed tags,
            // summary "", pinned false, both timestamps from the clock and a new uid.
            this.id = (constructorMask & 1) == 0 ? 0 : id;
            this.title = title;
            this.content = content;
            this.tags = (constructorMask & 8) == 0 ? "" : tags;
            this.summary = (constructorMask & 16) == 0 ? "" : summary;
            this.pinned = (constructorMask & 32) == 0 ? false : pinned;
            this.createdAt = (constructorMask & 64) == 0 ? System.currentTimeMillis() : createdAt;
            this.updatedAt = (constructorMask & 128) == 0 ? System.currentTimeMillis() : updatedAt;
            this.uid = (constructorMask & 256) == 0 ? KeyDeriver.newUid() : uid;
        } else {
            // Reached when title or content was not decoded; ky1.N receives the mask, the required
            // bits 6 and the descriptor, and no entity is constructed on this path.
            ky1.N(constructorMask, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @ni1
    public static final class $serializer implements ih2 {
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so INSTANCE is already set when the block passes it to
         * the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // Element order fixes the index each name gets, and those indices must match
            // childSerializers, the cases in deserialize and the indices used in serialize. The
            // flag is false only for title and content, the two fields whose bits the mask
            // constructor requires.
            kh4 generatedDescriptor = new kh4("ai.welneren.data.db.NoteEntity", INSTANCE, 9);
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("title", false);
            generatedDescriptor.l("content", false);
            generatedDescriptor.l("tags", true);
            generatedDescriptor.l("summary", true);
            generatedDescriptor.l("pinned", true);
            generatedDescriptor.l("createdAt", true);
            generatedDescriptor.l("updatedAt", true);
            generatedDescriptor.l("uid", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot i holds the serializer for descriptor element i: longs for id and the two
            // timestamps, a boolean for pinned, and strings for the rest.
            KSerializer[] serializers = new KSerializer[9];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = BooleanSerializer.INSTANCE;
            serializers[6] = longSerializer;
            serializers[7] = longSerializer;
            serializers[8] = stringSerializer;
            return serializers;
        }

        @Override
        public NoteEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            p01 compositeDecoder = p01.of(decoder.beginStructure(serialDescriptor));
            String uid = null;
            String tags = null;
            String summary = null;
            boolean reading = true;
            long createdAt = 0L;
            boolean pinned = false;
            long id = 0L;
            long updatedAt = 0L;
            String title = null;
            String content = null;
            // Gets bit 1 << index for each element read, so its layout matches the mask
            // constructor; a repeated index overwrites the local and leaves the bit set.
            int mask = 0;
            while(reading) {
                // Index -1 ends the loop; elements may arrive in any order, and optional ones may
                // be missing.
                int index = compositeDecoder.l(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.m(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        title = compositeDecoder.i(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        content = compositeDecoder.i(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        tags = compositeDecoder.i(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        summary = compositeDecoder.i(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        pinned = compositeDecoder.f(serialDescriptor, 5);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        createdAt = compositeDecoder.m(serialDescriptor, 6);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        updatedAt = compositeDecoder.m(serialDescriptor, 7);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        uid = compositeDecoder.i(serialDescriptor, 8);
                        mask |= 0x100;
                        break;
                    }
                    default: {
                        // An index outside 0..8 goes to IllegalStateThrower with that index; the
                        // null return is reached only if that call returns.
                        IllegalStateThrower.throwUnknownIndex(index);
                        return null;
                    }
                }
            }
            // Runs only after index -1 has been seen, so every element is consumed before the
            // structure is closed.
            compositeDecoder.b(serialDescriptor);
            // Example: input with only title and content gives mask 6, so every other field is
            // defaulted; without content the mask is 2 and construction fails.
            return new NoteEntity(mask, id, title, content, tags, summary, pinned, createdAt, updatedAt, uid);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ju3.l;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a NoteEntity makes the
            // cast throw ClassCastException.
            this.serialize(encoder, ((NoteEntity)value));
        }

        public void serialize(Encoder encoder, NoteEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            q01 compositeEncoder = q01.of(encoder.beginStructure(serialDescriptor));
            long id = value.id;
            // A field other than the timestamps that equals its default is skipped unless
            // compositeEncoder.x returns true. An id of 0 is omitted because decoding restores 0
            // when it is absent.
            if(compositeEncoder.x(serialDescriptor) || id != 0L) {
                compositeEncoder.w(serialDescriptor, 0, id);
            }
            String title = value.title;
            String uid = value.uid;
            long updatedAt = value.updatedAt;
            long createdAt = value.createdAt;
            boolean pinned = value.pinned;
            String summary = value.summary;
            String tags = value.tags;
            // Title and content are written unconditionally because decoding requires both of
            // them.
            compositeEncoder.B(serialDescriptor, 1, title);
            compositeEncoder.B(serialDescriptor, 2, value.content);
            if(compositeEncoder.x(serialDescriptor) || !i03.s(tags, "")) {
                compositeEncoder.B(serialDescriptor, 3, tags);
            }
            if(compositeEncoder.x(serialDescriptor) || !i03.s(summary, "")) {
                compositeEncoder.B(serialDescriptor, 4, summary);
            }
            if(compositeEncoder.x(serialDescriptor) || pinned) {
                compositeEncoder.z(serialDescriptor, 5, pinned);
            }
            // The timestamps are always written: a missing one decodes as the clock reading at
            // decode time, so leaving it out would change it.
            compositeEncoder.w(serialDescriptor, 6, createdAt);
            compositeEncoder.w(serialDescriptor, 7, updatedAt);
            // The uid is compared with a newly generated one, from the same call the mask
            // constructor uses when uid is missing, and is written unless they match, or always
            // when x returns true.
            if(compositeEncoder.x(serialDescriptor) || !i03.s(uid, KeyDeriver.newUid())) {
                compositeEncoder.B(serialDescriptor, 8, uid);
            }
            compositeEncoder.b(serialDescriptor);
        }
    }


    /**
     * Single companion instance, created when NoteEntity is initialized.
     */
    public static final NoteEntityCompanion Companion = new NoteEntityCompanion();
}

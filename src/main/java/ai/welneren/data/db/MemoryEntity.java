/*
 * Holds one remembered item as an immutable value and converts it to and from a
 * kotlinx.serialization structure. The short constructor fills the id, both timestamps and the uid
 * itself, and takes flag bits that replace category and importance with defaults; copy derives a
 * changed entity, with flag bits choosing which fields keep their old values. The nested
 * serializer records each decoded element as a bit in a mask; the mask constructor requires only
 * content and fills every other absent element with a default. Encoding skips optional elements
 * still at their default unless the format asks for defaults, but always writes both timestamps.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concatenator;
import unnamed.DataClassHelpers;
import unnamed.DecodeErrors;
import unnamed.DescriptorBuilder;
import unnamed.Equality;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.SerializationChecks;
import unnamed.SerializerConstants;
import unnamed.StringSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UidGenerator;

public final class MemoryEntity {

    public static final MemoryEntityCompanion Companion = new MemoryEntityCompanion();

    public final long memoryId;
    public final String content;
    public final String category;
    /**
     * Defaults to 3 when absent on decode or when the short constructor's bit 8 is set.
     */
    public final int importance;
    public final String source;
    public final long createdAt;
    /**
     * Must be non-null for uid, because hashCode calls uid.hashCode() directly.
     */
    public final long updatedAt;
    public final String uid;

    // Used by the serializer: each bit of presentMask marks a property that was read from the input.
    public MemoryEntity(int presentMask, long memoryId, String content, String category, int importance, String source, long createdAt, long updatedAt, String uid) {
        // Only content (index 1, bit 2) is required. Input holding just content gives mask 2 and
        // passes; an empty structure gives mask 0, and 0 & 2 is not 2, so it fails.
        if (2 != (presentMask & 2)) {
            SerializationChecks.throwMissingFields(presentMask, 2, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException, so no object is built from incomplete input.
            throw null;
        } else {
            // The defaults here (id 0, category fact, importance 3, source chat) match the values
            // serialize compares against, so an element skipped on encode comes back the same.
            this.memoryId = (presentMask & 1) == 0 ? 0L : memoryId;
            this.content = content;
            if ((presentMask & 4) == 0) {
                this.category = "fact";
            } else {
                this.category = category;
            }

            if ((presentMask & 8) == 0) {
                this.importance = 3;
            } else {
                this.importance = importance;
            }

            if ((presentMask & 16) == 0) {
                this.source = "chat";
            } else {
                this.source = source;
            }

            // When both timestamps are absent they come from two separate clock reads, so
            // createdAt and updatedAt can differ by a millisecond.
            if ((presentMask & 32) == 0) {
                this.createdAt = System.currentTimeMillis();
            } else {
                this.createdAt = createdAt;
            }

            if ((presentMask & 64) == 0) {
                this.updatedAt = System.currentTimeMillis();
            } else {
                this.updatedAt = updatedAt;
            }

            if ((presentMask & 128) == 0) {
                SecureRandom random = UidGenerator.RANDOM;
                // An absent uid gets a new value on every decode.
                this.uid = UidGenerator.newUid();
            } else {
                this.uid = uid;
            }

        }
    }

    /**
     * Short constructor: bit 4 of defaults replaces category with fact and bit 8 replaces
     * importance with 3, the same bits the serializer mask uses for those elements. For example,
     * defaults 12 with importance 5 gives category fact and importance 3. The id starts at 0, both
     * timestamps come from separate clock reads, the uid is new, and source is passed on as given.
     */
    public MemoryEntity(int importance, int defaults, String content, String category, String source) {
        this(0L, content, (defaults & 4) != 0 ? "fact" : category, (defaults & 8) != 0 ? 3 : importance, source, System.currentTimeMillis(), System.currentTimeMillis(), UidGenerator.newUid());
    }

    /**
     * Full constructor; it stores every argument as given, with no defaults and no checks.
     */
    public MemoryEntity(long memoryId, String content, String category, int importance, String source, long createdAt, long updatedAt, String uid) {
        super();
        this.memoryId = memoryId;
        this.content = content;
        this.category = category;
        this.importance = importance;
        this.source = source;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uid = uid;
    }

    /**
     * Returns a new entity in which content is always replaced, while id, source, createdAt and
     * uid are always kept. Bits 4, 8 and 64 of defaults (the serializer's bits for category,
     * importance and updatedAt) keep the old value of that field instead of the argument. For
     * example, defaults 76 changes only content, and defaults 0 takes all four arguments.
     */
    public static MemoryEntity copy(MemoryEntity entity, String content, String category, int importance, long updatedAt, int defaults) {
        long memoryId = entity.memoryId;
        String newCategory = (defaults & 4) != 0 ? entity.category : category;
        int newImportance = (defaults & 8) != 0 ? entity.importance : importance;
        String source = entity.source;
        long createdAt = entity.createdAt;
        long newUpdatedAt = (defaults & 64) != 0 ? entity.updatedAt : updatedAt;
        String uid = entity.uid;
        return new MemoryEntity(memoryId, content, newCategory, newImportance, source, createdAt, newUpdatedAt, uid);
    }

    /**
     * Compares all eight fields in declaration order and returns at the first one that differs;
     * the same reference returns true at once.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MemoryEntity)) {
                return false;
            }
            MemoryEntity memory = (MemoryEntity) other;
            if (this.memoryId != memory.memoryId) {
                return false;
            }
            if (!Equality.areEqual(this.content, memory.content)) {
                return false;
            }
            if (!Equality.areEqual(this.category, memory.category)) {
                return false;
            }
            if (this.importance != memory.importance) {
                return false;
            }
            if (!Equality.areEqual(this.source, memory.source)) {
                return false;
            }
            if (this.createdAt != memory.createdAt) {
                return false;
            }
            if (this.updatedAt != memory.updatedAt) {
                return false;
            }
            return Equality.areEqual(this.uid, memory.uid);
        }
        return true;
    }

    /**
     * Folds the fields in the order equals compares them, multiplying by 31 at each step; uid is
     * dereferenced, so a null uid throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = DataClassHelpers.mixString(DataClassHelpers.mixString(Long.hashCode(this.memoryId) * 31, 31, this.content), 31, this.category);
        int withUpdatedAt = DataClassHelpers.mixLong(DataClassHelpers.mixLong(DataClassHelpers.mixString(Concatenator.mixInt(this.importance, result, 31), 31, this.source), 31, this.createdAt), 31, this.updatedAt);
        return this.uid.hashCode() + withUpdatedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Concatenator.startWith(this.memoryId, "MemoryEntity(id=", ", content=", this.content);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        DataClassHelpers.appendLong(builder, ", updatedAt=", this.updatedAt, ", uid=");
        return DataClassHelpers.finish(builder, this.uid, ")");
    }

    /**
     * One shared INSTANCE is created in the static block; element index i corresponds to bit 1 <<
     * i in the decode mask.
     */
    @GeneratedApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers listed in element index order 0 to 7; none is nullable.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final MemoryEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            StructureDecoder input = StructureDecoder.of(decoder.beginStructure(desc));
            long memoryId = 0L;
            String uid = null;
            String source = null;
            int importance = 0;
            String category = null;
            long updatedAt = 0L;
            long createdAt = 0L;
            String content = null;
            boolean reading = true;
            int mask = 0;
            // Reads element indices until -1; each case stores its value and sets bit 1 << index,
            // so absent elements leave their bits clear for the mask constructor.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mask |= 1;
                        memoryId = input.decodeLongElement(desc, 0);
                        break;
                    case 1:
                        content = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        category = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        importance = input.decodeIntElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        source = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        createdAt = input.decodeLongElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        updatedAt = input.decodeLongElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        uid = input.decodeStringElement(desc, 7);
                        mask |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 is reported through unknownField; the null
                        // return is reached only if that call returns.
                        DecodeErrors.unknownField(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // Locals that were never read keep their starting zero or null, and the mask
            // constructor replaces them with defaults.
            return new MemoryEntity(mask, memoryId, content, category, importance, source, createdAt, updatedAt, uid);
        }

        public final void serialize(Encoder encoder, MemoryEntity value) {
            long memoryId = value.memoryId;
            SerialDescriptor desc = this.getDescriptor();
            StructureEncoder output = StructureEncoder.of(encoder.beginStructure(desc));
            // An optional element other than the timestamps is written only when the format asks
            // for defaults or the value differs from its default. A skipped element is rebuilt
            // from the same default on decode.
            if (output.shouldEncodeElementDefault(desc) || memoryId != 0L) {
                output.encodeLongElement(desc, 0, memoryId);
            }

            String content = value.content;
            String uid = value.uid;
            long updatedAt = value.updatedAt;
            long createdAt = value.createdAt;
            String source = value.source;
            int importance = value.importance;
            String category = value.category;
            // content has no default on decode, so it is always written.
            output.encodeStringElement(desc, 1, content);
            if (output.shouldEncodeElementDefault(desc) || !Equality.areEqual(category, "fact")) {
                output.encodeStringElement(desc, 2, category);
            }

            if (output.shouldEncodeElementDefault(desc) || importance != 3) {
                output.encodeIntElement(3, importance, desc);
            }

            if (output.shouldEncodeElementDefault(desc) || !Equality.areEqual(source, "chat")) {
                output.encodeStringElement(desc, 4, source);
            }

            // Both timestamps are always written: a missing one decodes as the clock reading at
            // decode time, so leaving it out would change it.
            output.encodeLongElement(desc, 5, createdAt);

            output.encodeLongElement(desc, 6, updatedAt);

            if (output.shouldEncodeElementDefault(desc) || !Equality.areEqual(uid, UidGenerator.newUid())) {
                output.encodeStringElement(desc, 7, uid);
            }

            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; the cast throws ClassCastException for any value that is
            // not a MemoryEntity.
            serialize(encoder, (MemoryEntity) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names match the field names except memoryId, which is id. Every element
            // except content is marked optional, matching required mask 2.
            DescriptorBuilder desc = new DescriptorBuilder("ai.welneren.data.db.MemoryEntity", serializer, 8);
            desc.addElement("id", true);
            desc.addElement("content", false);
            desc.addElement("category", true);
            desc.addElement("importance", true);
            desc.addElement("source", true);
            desc.addElement("createdAt", true);
            desc.addElement("updatedAt", true);
            desc.addElement("uid", true);
            descriptor = desc;
        }
    }
}

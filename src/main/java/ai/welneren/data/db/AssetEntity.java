/*
 * Holds one stored vault item as an immutable value with twelve properties and converts it to and
 * from kotlinx.serialization structures. The convenience constructors fill in defaults: kind
 * "other", empty title and notes, tags "[]", ext "{}", a generated uid and the current time. The
 * copy methods then derive edited versions. The nested $serializer leaves out properties that
 * equal those defaults, and on decode it records the properties it saw in a bit mask. The mask
 * constructor then gives every unseen property the same default, so encoder and constructor
 * defaults must be changed together.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringValueSerializer;
import unnamed.IllegalStateThrower;
import unnamed.Concatenator;
import unnamed.LocaleOps;
import unnamed.PluginSerializer;
import unnamed.KeyDeriver;
import unnamed.ResultBase;
import unnamed.BooleanValueSerializer;
import unnamed.GeneratedClassDescriptor;
import unnamed.DatabaseHelper;
import unnamed.GeneratedApi;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.HashUtils;
import unnamed.LongValueSerializer;

public final class AssetEntity {

    public static final AssetEntityCompanion Companion = new AssetEntityCompanion();
    /**
     * Row key, 0 for an item not yet stored; read through getId and serialized under the name id.
     */
    public final long recordId;
    public final String kind;
    public final String title;
    /**
     * Nullable with null as its default, like quota; the serializer encodes both through a
     * nullable string serializer.
     */
    public final String serviceId;
    /**
     * tags and ext default to the texts "[]" and "{}"; this class only stores, compares and prints
     * them as plain strings.
     */
    public final String tags;
    public final String notes;
    public final boolean favorite;
    public final String quota;
    public final String ext;
    /**
     * Milliseconds since the epoch, in the form System.currentTimeMillis returns.
     */
    public final long createdAt;
    public final long updatedAt;
    /**
     * Defaults to KeyDeriver.generateId(); neither copy method has a parameter for it, so copies
     * keep it.
     */
    public final String uid;

    /**
     * Only bit 4 of mask is read: when set, title becomes ""; every other property takes its
     * default. With mask 0 a null title reaches the main constructor and fails its null check. The
     * two currentTimeMillis calls are separate, so createdAt and updatedAt can differ by a
     * millisecond.
     */
    public AssetEntity(String title, int mask) {
        this(0L, "other", (mask & 4) != 0 ? "" : title, null, "[]", "", false, null, "{}", System.currentTimeMillis(), System.currentTimeMillis(), KeyDeriver.generateId());
    }

    /** A new asset with every property at its default (the vault editor's unsaved item). */
    public AssetEntity() {
        // Passing null with bit 4 set is what yields an empty title instead of a
        // NullPointerException.
        this(null, 4);
    }

    /**
     * getClass on each non-nullable string throws NullPointerException for null before any field
     * is assigned; serviceId and quota are stored without a check.
     */
    public AssetEntity(long recordId, String kind, String title, String serviceId, String tags, String notes, boolean favorite, String quota, String ext, long createdAt, long updatedAt, String uid) {
        kind.getClass();
        title.getClass();
        tags.getClass();
        notes.getClass();
        ext.getClass();
        uid.getClass();
        this.recordId = recordId;
        this.kind = kind;
        this.title = title;
        this.serviceId = serviceId;
        this.tags = tags;
        this.notes = notes;
        this.favorite = favorite;
        this.quota = quota;
        this.ext = ext;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uid = uid;
    }

    /** recordId as the Kotlin callers read it (id). */
    public long getId() {
        return recordId;
    }

    /** A copy with the editor's values (the vault saver): id, kind, title, serviceId, tags and notes; the rest kept. */
    public AssetEntity copy(long recordId, String kind, String title, String serviceId, String tags, String notes) {
        // favorite, quota, ext, both timestamps and uid come from this instance, so updatedAt is
        // not refreshed by this copy.
        return new AssetEntity(recordId, kind, title, serviceId, tags, notes, favorite, quota, ext, createdAt, updatedAt, uid);
    }

    /**
     * A set mask bit keeps this entity's value and a clear bit takes the argument; bits follow the
     * serial order (2 kind, 4 title, 8 serviceId … 256 ext, 1024 updatedAt). recordId, createdAt
     * and uid have no parameter and are always kept. Example: mask 2|4|1024 = 1030 keeps kind,
     * title and updatedAt and takes serviceId, tags, notes, favorite, quota and ext from the
     * arguments.
     */
    public static AssetEntity copy(AssetEntity assetEntity, String kind, String title, String serviceId, String tags, String notes, boolean favorite, String quota, String ext, long updatedAt, int mask) {
        long recordId = assetEntity.recordId;
        String newKind = (mask & 2) != 0 ? assetEntity.kind : kind;
        String newTitle = (mask & 4) != 0 ? assetEntity.title : title;
        String newServiceId = (mask & 8) != 0 ? assetEntity.serviceId : serviceId;
        String newTags = (mask & 16) != 0 ? assetEntity.tags : tags;
        String newNotes = (mask & 32) != 0 ? assetEntity.notes : notes;
        boolean newFavorite = (mask & 64) != 0 ? assetEntity.favorite : favorite;
        String newQuota = (mask & 128) != 0 ? assetEntity.quota : quota;
        String newExt = (mask & 256) != 0 ? assetEntity.ext : ext;
        long createdAt = assetEntity.createdAt;
        long newUpdatedAt = (mask & 1024) != 0 ? assetEntity.updatedAt : updatedAt;
        String uid = assetEntity.uid;
        // A null argument chosen through a clear bit for kind, title, tags, notes or ext throws
        // NullPointerException here.
        newKind.getClass();
        newTitle.getClass();
        newTags.getClass();
        newNotes.getClass();
        newExt.getClass();
        uid.getClass();
        return new AssetEntity(recordId, newKind, newTitle, newServiceId, newTags, newNotes, newFavorite, newQuota, newExt, createdAt, newUpdatedAt, uid);
    }

    /**
     * Compares all twelve properties in declaration order and stops at the first difference:
     * strings through LocaleOps.areEqual, longs and the boolean with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetEntity)) {
            return false;
        }
        AssetEntity assetEntity = (AssetEntity) obj;
        if (this.recordId != assetEntity.recordId) {
            return false;
        }
        if (!LocaleOps.areEqual(this.kind, assetEntity.kind)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.title, assetEntity.title)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.serviceId, assetEntity.serviceId)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.tags, assetEntity.tags)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.notes, assetEntity.notes)) {
            return false;
        }
        if (this.favorite != assetEntity.favorite) {
            return false;
        }
        if (!LocaleOps.areEqual(this.quota, assetEntity.quota)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.ext, assetEntity.ext)) {
            return false;
        }
        if (this.createdAt != assetEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != assetEntity.updatedAt) {
            return false;
        }
        return LocaleOps.areEqual(this.uid, assetEntity.uid);
    }

    /**
     * Folds the properties in declaration order in the 31-based pattern that the inline serviceId
     * and quota steps show, covering the same twelve properties as equals so equal entities hash
     * alike. A null serviceId or quota adds 0, and uid is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        int head = HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.recordId) * 31, 31, this.kind), 31, this.title);
        String service = this.serviceId;
        int middle = Concatenator.hashBoolean(HashUtils.hashString(HashUtils.hashString((head + (service == null ? 0 : service.hashCode())) * 31, 31, this.tags), 31, this.notes), 31, this.favorite);
        String quotaValue = this.quota;
        return this.uid.hashCode() + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashString((middle + (quotaValue != null ? quotaValue.hashCode() : 0)) * 31, 31, this.ext), 31, this.createdAt), 31, this.updatedAt);
    }

    /**
     * Produces AssetEntity(id=…, kind=…, …, uid=…) with all twelve properties in declaration
     * order; recordId is shown as id.
     */
    @Override
    public final String toString() {
        long id = this.recordId;
        String kindValue = this.kind;
        String titleValue = this.title;
        String serviceValue = this.serviceId;
        String tagsValue = this.tags;
        String notesValue = this.notes;
        boolean favoriteValue = this.favorite;
        String quotaValue = this.quota;
        String extValue = this.ext;
        long created = this.createdAt;
        long updated = this.updatedAt;
        String uidValue = this.uid;
        StringBuilder builder = Concatenator.startBuilder(id, "AssetEntity(id=", ", kind=", kindValue);
        Concatenator.appendPair(builder, ", title=", titleValue, ", serviceId=", serviceValue);
        Concatenator.appendPair(builder, ", tags=", tagsValue, ", notes=", notesValue);
        builder.append(", favorite=");
        builder.append(favoriteValue);
        builder.append(", quota=");
        builder.append(quotaValue);
        builder.append(", ext=");
        builder.append(extValue);
        builder.append(", createdAt=");
        builder.append(created);
        HashUtils.appendLong(builder, ", updatedAt=", updated, ", uid=");
        return HashUtils.closeWith(builder, uidValue, ")");
    }

    // Used by the serializer: each bit of mask marks a property that was present in the input.
    public AssetEntity(int mask, long recordId, String kind, String title, String serviceId, String tags, String notes, boolean favorite, String quota, String ext, long createdAt, long updatedAt, String uid) {
        // Bit 1<<i belongs to serial element i, e.g. 512 to createdAt (index 9). Unlike the main
        // constructor, no null check runs here.
        if ((mask & 1) == 0) {
            this.recordId = 0L;
        } else {
            this.recordId = recordId;
        }
        if ((mask & 2) == 0) {
            this.kind = "other";
        } else {
            this.kind = kind;
        }
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.serviceId = null;
        } else {
            this.serviceId = serviceId;
        }
        if ((mask & 16) == 0) {
            this.tags = "[]";
        } else {
            this.tags = tags;
        }
        if ((mask & 32) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
        if ((mask & 64) == 0) {
            this.favorite = false;
        } else {
            this.favorite = favorite;
        }
        if ((mask & 128) == 0) {
            this.quota = null;
        } else {
            this.quota = quota;
        }
        if ((mask & 256) == 0) {
            this.ext = "{}";
        } else {
            this.ext = ext;
        }
        // A missing timestamp becomes the clock reading at decode time; the two timestamps read
        // the clock separately.
        if ((mask & 512) == 0) {
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 1024) == 0) {
            this.updatedAt = System.currentTimeMillis();
        } else {
            this.updatedAt = updatedAt;
        }
        // A missing uid gets a newly generated one, so two decodes of the same uid-less input give
        // entities that are not equal.
        if ((mask & 2048) == 0) {
            SecureRandom secureRandom = KeyDeriver.random;
            this.uid = KeyDeriver.generateId();
        } else {
            this.uid = uid;
        }
    }

    @GeneratedApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name; the true flag on every element
            // marks it optional, which lets the encoder skip it.
            GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("ai.welneren.data.db.AssetEntity", INSTANCE, 12);
            // recordId travels under the name id, matching getId.
            classDescriptor.addElement("id", true);
            classDescriptor.addElement("kind", true);
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("serviceId", true);
            classDescriptor.addElement("tags", true);
            classDescriptor.addElement("notes", true);
            classDescriptor.addElement("favorite", true);
            classDescriptor.addElement("quota", true);
            classDescriptor.addElement("ext", true);
            classDescriptor.addElement("createdAt", true);
            classDescriptor.addElement("updatedAt", true);
            classDescriptor.addElement("uid", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 3 and 7 (serviceId, quota) wrap the string serializer as nullable; all other
            // slots are non-null.
            KSerializer nullableServiceId = DatabaseHelper.nullable(StringValueSerializer.INSTANCE);
            KSerializer nullableQuota = DatabaseHelper.nullable(StringValueSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[12];
            serializers[0] = LongValueSerializer.INSTANCE;
            serializers[1] = StringValueSerializer.INSTANCE;
            serializers[2] = StringValueSerializer.INSTANCE;
            serializers[3] = nullableServiceId;
            serializers[4] = StringValueSerializer.INSTANCE;
            serializers[5] = StringValueSerializer.INSTANCE;
            serializers[6] = BooleanValueSerializer.INSTANCE;
            serializers[7] = nullableQuota;
            serializers[8] = StringValueSerializer.INSTANCE;
            serializers[9] = LongValueSerializer.INSTANCE;
            serializers[10] = LongValueSerializer.INSTANCE;
            serializers[11] = StringValueSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssetEntity assetEntity) {
            encoder.getClass();
            assetEntity.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object; the finish call at the end closes it after the last
            // element.
            ElementEncoder output = ElementEncoder.of(encoder.beginStructure(serialDescriptor));
            // Unless defaults are forced, a property other than the timestamps that equals its
            // default is left out. The mask constructor then restores that same default on decode.
            if (output.shouldEncodeDefaults(serialDescriptor) || assetEntity.recordId != 0) {
                output.writeLong(serialDescriptor, 0, assetEntity.recordId);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetEntity.kind, "other")) {
                output.writeString(serialDescriptor, 1, assetEntity.kind);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetEntity.title, "")) {
                output.writeString(serialDescriptor, 2, assetEntity.title);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || assetEntity.serviceId != null) {
                // Goes through writeNullable, so a null serviceId can still be written when
                // defaults are forced.
                output.writeNullable(serialDescriptor, 3, StringValueSerializer.INSTANCE, assetEntity.serviceId);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetEntity.tags, "[]")) {
                output.writeString(serialDescriptor, 4, assetEntity.tags);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetEntity.notes, "")) {
                output.writeString(serialDescriptor, 5, assetEntity.notes);
            }
            // false is the default, so unless defaults are forced only a true favorite is written.
            if (output.shouldEncodeDefaults(serialDescriptor) || assetEntity.favorite) {
                output.writeBoolean(serialDescriptor, 6, assetEntity.favorite);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || assetEntity.quota != null) {
                output.writeNullable(serialDescriptor, 7, StringValueSerializer.INSTANCE, assetEntity.quota);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetEntity.ext, "{}")) {
                output.writeString(serialDescriptor, 8, assetEntity.ext);
            }
            // createdAt and updatedAt are always written: a missing one decodes as the clock
            // reading at decode time, so leaving it out would change it.
            output.writeLong(serialDescriptor, 9, assetEntity.createdAt);
            output.writeLong(serialDescriptor, 10, assetEntity.updatedAt);
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetEntity.uid, KeyDeriver.generateId())) {
                output.writeString(serialDescriptor, 11, assetEntity.uid);
            }
            output.finish(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // AssetEntity has no type parameters, so the empty serializer array is returned.
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an AssetEntity throws
            // ClassCastException.
            serialize(encoder, (AssetEntity) value);
        }

        /**
         * Reads elements in whatever order the decoder reports them. Each element goes into a
         * local and sets bit 1<<index, and then locals and mask go to the mask constructor, where
         * absent elements get their defaults. Example: input holding only title and favorite gives
         * mask 4|64 = 68.
         */
        @Override
        public final AssetEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            ElementDecoder input = ElementDecoder.of(decoder.beginStructure(serialDescriptor));
            String kind = null;
            String title = null;
            String ext = null;
            String quota = null;
            String notes = null;
            String tags = null;
            String serviceId = null;
            String uid = null;
            long createdAt = 0;
            long updatedAt = 0;
            long recordId = 0;
            boolean favorite = false;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 means no more elements; any index outside 0..11 goes to throwUnknownIndex.
                int index = input.nextElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        recordId = input.readLong(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        kind = input.readString(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        title = input.readString(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // The current local is passed as the previous value for the nullable read.
                        serviceId = (String) input.readNullable(serialDescriptor, 3, StringValueSerializer.INSTANCE, serviceId);
                        mask |= 8;
                        continue;
                    case 4:
                        tags = input.readString(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        notes = input.readString(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        favorite = input.readBoolean(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        quota = (String) input.readNullable(serialDescriptor, 7, StringValueSerializer.INSTANCE, quota);
                        mask |= 128;
                        continue;
                    case 8:
                        ext = input.readString(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        createdAt = input.readLong(serialDescriptor, 9);
                        mask |= 512;
                        continue;
                    case 10:
                        updatedAt = input.readLong(serialDescriptor, 10);
                        mask |= 1024;
                        continue;
                    case 11:
                        uid = input.readString(serialDescriptor, 11);
                        mask |= 2048;
                        continue;
                    default:
                        IllegalStateThrower.throwUnknownIndex(index);
                        return null;
                }
            }
            input.finish(serialDescriptor);
            // A repeated element overwrites its local and leaves its bit set, so the last value
            // read wins.
            return new AssetEntity(mask, recordId, kind, title, serviceId, tags, notes, favorite, quota, ext, createdAt, updatedAt, uid);
        }
    }
}

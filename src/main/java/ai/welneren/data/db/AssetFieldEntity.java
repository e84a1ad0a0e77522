/*
 * Holds one labelled value tied to an asset through assetId, as an immutable value with eight
 * properties, and converts it to and from kotlinx.serialization structures. assetId has no
 * default: the serializer always writes it, and building from decoded input without it fails. The
 * other properties default to recordId 0, empty label and value, type "text", sort 0, meta "{}"
 * and a generated uid. The serializer skips those equal to their default, and the mask constructor
 * restores them from the bits set during decode.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringValueSerializer;
import unnamed.IntValueSerializer;
import unnamed.IllegalStateThrower;
import unnamed.Concatenator;
import unnamed.LocaleOps;
import unnamed.PluginSerializer;
import unnamed.KeyDeriver;
import unnamed.ResultBase;
import unnamed.GeneratedClassDescriptor;
import unnamed.LongPacker;
import unnamed.GeneratedApi;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.HashUtils;
import unnamed.LongValueSerializer;

public final class AssetFieldEntity {

    public static final AssetFieldEntityCompanion Companion = new AssetFieldEntityCompanion();
    public final long recordId;
    /**
     * Link to the owning asset and the only property without a default value.
     */
    public final long assetId;
    public final String label;
    public final String value;
    public final String type;
    /**
     * Ordering value, 0 by default; compared and hashed as an int.
     */
    public final int sort;
    public final String meta;
    public final String uid;

    // Used by the serializer: each bit of mask marks a property that was present in the input.
    public AssetFieldEntity(int mask, long recordId, long assetId, String label, String value, String type, int sort, String meta, String uid) {
        // Bit 2 (assetId) must be present. throwMissingFields receives the mask, the required bits
        // and the descriptor, and the throw after it makes sure construction goes no further.
        if (2 != (mask & 2)) {
            LongPacker.throwMissingFields(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.recordId = 0L;
        } else {
            this.recordId = recordId;
        }
        // Taken as is, since its bit was checked above.
        this.assetId = assetId;
        if ((mask & 4) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((mask & 8) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((mask & 16) == 0) {
            this.type = "text";
        } else {
            this.type = type;
        }
        if ((mask & 32) == 0) {
            this.sort = 0;
        } else {
            this.sort = sort;
        }
        if ((mask & 64) == 0) {
            this.meta = "{}";
        } else {
            this.meta = meta;
        }
        // Without bit 128 a new uid is generated.
        if ((mask & 128) == 0) {
            SecureRandom secureRandom = KeyDeriver.random;
            this.uid = KeyDeriver.generateId();
        } else {
            this.uid = uid;
        }
    }

    /**
     * Default-mask form: bit 1 sets recordId to 0, bit 8 sets value to "", bit 64 sets meta to
     * "{}" and bit 128 generates a uid. label, type and sort always come from the arguments.
     * Example: mask 1|128 = 129 makes an unsaved field with a fresh uid.
     */
    public AssetFieldEntity(long recordId, long assetId, String label, String value, String type, int sort, String meta, String uid, int mask) {
        this((mask & 1) != 0 ? 0L : recordId, assetId, label, (mask & 8) != 0 ? "" : value, type, sort, (mask & 64) != 0 ? "{}" : meta, (mask & 128) != 0 ? KeyDeriver.generateId() : uid);
    }

    /**
     * getClass throws NullPointerException for a null label, value, type, meta or uid before any
     * field is set.
     */
    public AssetFieldEntity(long recordId, long assetId, String label, String value, String type, int sort, String meta, String uid) {
        label.getClass();
        value.getClass();
        type.getClass();
        meta.getClass();
        uid.getClass();
        this.recordId = recordId;
        this.assetId = assetId;
        this.label = label;
        this.value = value;
        this.type = type;
        this.sort = sort;
        this.meta = meta;
        this.uid = uid;
    }

    /**
     * A set bit keeps this entity's value and a clear bit takes the argument (2 assetId, 4 label,
     * 8 value, 32 sort, 64 meta). recordId, type and uid have no parameter and are always kept.
     * Example: mask 4|8 = 12 keeps label and value and takes assetId, sort and meta from the
     * arguments.
     */
    public static AssetFieldEntity copy(AssetFieldEntity assetFieldEntity, long assetId, String label, String value, int sort, String meta, int mask) {
        long recordId = assetFieldEntity.recordId;
        long newAssetId = (mask & 2) != 0 ? assetFieldEntity.assetId : assetId;
        String newLabel = (mask & 4) != 0 ? assetFieldEntity.label : label;
        String newValue = (mask & 8) != 0 ? assetFieldEntity.value : value;
        String type = assetFieldEntity.type;
        int newSort = (mask & 32) != 0 ? assetFieldEntity.sort : sort;
        String newMeta = (mask & 64) != 0 ? assetFieldEntity.meta : meta;
        String uid = assetFieldEntity.uid;
        // A null argument chosen through a clear bit throws NullPointerException here.
        newLabel.getClass();
        newValue.getClass();
        type.getClass();
        newMeta.getClass();
        uid.getClass();
        return new AssetFieldEntity(recordId, newAssetId, newLabel, newValue, type, newSort, newMeta, uid);
    }

    /**
     * Compares all eight properties in declaration order, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetFieldEntity)) {
            return false;
        }
        AssetFieldEntity assetFieldEntity = (AssetFieldEntity) obj;
        if (this.recordId != assetFieldEntity.recordId) {
            return false;
        }
        if (this.assetId != assetFieldEntity.assetId) {
            return false;
        }
        if (!LocaleOps.areEqual(this.label, assetFieldEntity.label)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.value, assetFieldEntity.value)) {
            return false;
        }
        if (!LocaleOps.areEqual(this.type, assetFieldEntity.type)) {
            return false;
        }
        if (this.sort != assetFieldEntity.sort) {
            return false;
        }
        if (!LocaleOps.areEqual(this.meta, assetFieldEntity.meta)) {
            return false;
        }
        return LocaleOps.areEqual(this.uid, assetFieldEntity.uid);
    }

    /**
     * Combines all eight properties in declaration order through the HashUtils and Concatenator
     * helpers with factor 31, adding uid last, so it covers the same properties as equals.
     */
    @Override
    public final int hashCode() {
        return this.uid.hashCode() + HashUtils.hashString(Concatenator.hashInt(this.sort, HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(Long.hashCode(this.recordId) * 31, 31, this.assetId), 31, this.label), 31, this.value), 31, this.type), 31), 31, this.meta);
    }

    /**
     * Produces AssetFieldEntity(id=…, assetId=…, label=…, value=…, type=…, sort=…, meta=…, uid=…);
     * recordId is shown as id.
     */
    @Override
    public final String toString() {
        long id = this.recordId;
        long asset = this.assetId;
        String labelValue = this.label;
        String valueText = this.value;
        String typeValue = this.type;
        int sortValue = this.sort;
        String metaValue = this.meta;
        String uidValue = this.uid;
        StringBuilder sb = new StringBuilder("AssetFieldEntity(id=");
        sb.append(id);
        sb.append(", assetId=");
        sb.append(asset);
        sb.append(", label=");
        sb.append(labelValue);
        Concatenator.appendPair(sb, ", value=", valueText, ", type=", typeValue);
        sb.append(", sort=");
        sb.append(sortValue);
        sb.append(", meta=");
        sb.append(metaValue);
        return Concatenator.finishWith(sb, ", uid=", uidValue, ")");
    }

    @GeneratedApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("ai.welneren.data.db.AssetFieldEntity", INSTANCE, 8);
            classDescriptor.addElement("id", true);
            // false marks assetId as not optional; it is the one element the mask constructor
            // insists on.
            classDescriptor.addElement("assetId", false);
            classDescriptor.addElement("label", true);
            classDescriptor.addElement("value", true);
            classDescriptor.addElement("type", true);
            classDescriptor.addElement("sort", true);
            classDescriptor.addElement("meta", true);
            classDescriptor.addElement("uid", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor: two longs, three strings, an int, then two
            // strings.
            KSerializer[] serializers = new KSerializer[8];
            LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
            serializers[0] = longSerializer;
            serializers[1] = longSerializer;
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = IntValueSerializer.INSTANCE;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssetFieldEntity assetFieldEntity) {
            encoder.getClass();
            assetFieldEntity.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            ElementEncoder output = ElementEncoder.of(encoder.beginStructure(serialDescriptor));
            if (output.shouldEncodeDefaults(serialDescriptor) || assetFieldEntity.recordId != 0) {
                output.writeLong(serialDescriptor, 0, assetFieldEntity.recordId);
            }
            // Written with no default check, because decoding without assetId fails.
            output.writeLong(serialDescriptor, 1, assetFieldEntity.assetId);
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetFieldEntity.label, "")) {
                output.writeString(serialDescriptor, 2, assetFieldEntity.label);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetFieldEntity.value, "")) {
                output.writeString(serialDescriptor, 3, assetFieldEntity.value);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetFieldEntity.type, "text")) {
                output.writeString(serialDescriptor, 4, assetFieldEntity.type);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || assetFieldEntity.sort != 0) {
                // writeInt takes the index first and the descriptor last, unlike the other writers
                // here.
                output.writeInt(5, assetFieldEntity.sort, serialDescriptor);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetFieldEntity.meta, "{}")) {
                output.writeString(serialDescriptor, 6, assetFieldEntity.meta);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !LocaleOps.areEqual(assetFieldEntity.uid, KeyDeriver.generateId())) {
                output.writeString(serialDescriptor, 7, assetFieldEntity.uid);
            }
            output.finish(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssetFieldEntity) value);
        }

        /**
         * Same loop as for assets: each element read sets bit 1<<index, and the mask constructor
         * then applies defaults and rejects a mask without bit 2. Example: input with only assetId
         * 7 and a label gives mask 2|4 = 6. The result has recordId 0, value "", type "text", sort
         * 0, meta "{}" and a new uid.
         */
        @Override
        public final AssetFieldEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            ElementDecoder input = ElementDecoder.of(decoder.beginStructure(serialDescriptor));
            String label = null;
            String value = null;
            String type = null;
            String meta = null;
            String uid = null;
            long recordId = 0;
            long assetId = 0;
            int sort = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; an index outside 0..7 goes to throwUnknownIndex.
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
                        assetId = input.readLong(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        label = input.readString(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        value = input.readString(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        type = input.readString(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        sort = input.readInt(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        meta = input.readString(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        uid = input.readString(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    default:
                        IllegalStateThrower.throwUnknownIndex(index);
                        return null;
                }
            }
            input.finish(serialDescriptor);
            // finish has already run, so a missing assetId fails only after the whole structure
            // has been consumed.
            return new AssetFieldEntity(mask, recordId, assetId, label, value, type, sort, meta, uid);
        }
    }
}

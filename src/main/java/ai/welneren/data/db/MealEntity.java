/*
 * Holds one meal record as an immutable value and converts it to and from a kotlinx.serialization
 * structure. Callers build it with the short constructor, which fills in the id, creation time and
 * uid, or with the full constructor that takes every field; withImagePath returns a copy that
 * differs only in imagePath. The nested serializer decodes elements into locals and records each
 * element it reads as a bit in a mask. It then passes that mask to the mask constructor, which
 * fills absent optional elements with defaults and rejects input lacking description, calories or
 * date. Encoding writes elements in index order and skips optional ones still at their default
 * unless the format asks for defaults.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.time.LocalDate;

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
import unnamed.LocalDateSerializer;
import unnamed.LongSerializer;
import unnamed.SerializationChecks;
import unnamed.SerializerConstants;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UidGenerator;

public final class MealEntity {

    public static final MealEntityCompanion Companion = new MealEntityCompanion();

    /**
     * Zero means no id has been set; the decoder and the short constructor both use 0 when none is
     * given.
     */
    public final long mealId;
    public final String description;
    public final int calories;
    public final String mealType;
    public final String imagePath;
    /**
     * Must be non-null, because hashCode calls date.hashCode() directly.
     */
    public final LocalDate date;
    /**
     * A System.currentTimeMillis reading, serialized under the element name at.
     */
    public final long createdAt;
    /**
     * Must be non-null, because hashCode calls uid.hashCode() directly; it comes from
     * UidGenerator.newUid when not supplied.
     */
    public final String uid;

    // Used by the serializer: each bit of presentMask marks a property that was read from the input.
    public MealEntity(int presentMask, long mealId, String description, int calories, String mealType, String imagePath, LocalDate date, long createdAt, String uid) {
        // Mask 38 is bits 2, 4 and 32, the indices 1, 2 and 5 of description, calories and date,
        // which are the elements with no default. Input holding only those three gives mask 38 and
        // passes. Input missing date gives mask 6, and 6 & 38 = 6, which is not 38, so it fails.
        if (38 != (presentMask & 38)) {
            SerializationChecks.throwMissingFields(presentMask, 38, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException, so no object is built from incomplete input.
            throw null;
        } else {
            // Each absent optional element takes the same default that serialize compares against
            // when deciding whether to skip it, so a skipped id comes back as 0.
            this.mealId = (presentMask & 1) == 0 ? 0L : mealId;
            this.description = description;
            this.calories = calories;
            if ((presentMask & 8) == 0) {
                this.mealType = "snack";
            } else {
                this.mealType = mealType;
            }

            if ((presentMask & 16) == 0) {
                this.imagePath = null;
            } else {
                this.imagePath = imagePath;
            }

            this.date = date;
            if ((presentMask & 64) == 0) {
                // An absent createdAt becomes the clock time of this decode, not the time the meal
                // was first recorded.
                this.createdAt = System.currentTimeMillis();
            } else {
                this.createdAt = createdAt;
            }

            if ((presentMask & 128) == 0) {
                SecureRandom random = UidGenerator.RANDOM;
                // An absent uid gets a new value on every decode, so decoding the same input twice
                // gives different uids.
                this.uid = UidGenerator.newUid();
            } else {
                this.uid = uid;
            }

        }
    }

    /**
     * Short constructor: the id starts at 0, createdAt at the current clock reading, and the uid
     * is new. Bit 16 of defaults is the same bit the serializer uses for imagePath, and when it is
     * set the imagePath argument is replaced by null; with defaults 16 the result has a null
     * imagePath whatever string was passed. mealType is passed on exactly as given.
     */
    public MealEntity(String description, int calories, String mealType, String imagePath, LocalDate date, int defaults) {
        this(calories, 0L, System.currentTimeMillis(), description, mealType, (defaults & 16) != 0 ? null : imagePath, UidGenerator.newUid(), date);
    }

    /**
     * Full constructor, with parameters in a different order from the field declarations
     * (calories, id, createdAt, the strings, then date); it stores every argument as given, with
     * no defaults and no checks.
     */
    public MealEntity(int calories, long mealId, long createdAt, String description, String mealType, String imagePath, String uid, LocalDate date) {
        super();
        this.mealId = mealId;
        this.description = description;
        this.calories = calories;
        this.mealType = mealType;
        this.imagePath = imagePath;
        this.date = date;
        this.createdAt = createdAt;
        this.uid = uid;
    }

    /**
     * Builds a new entity from every field of entity except imagePath, keeping id, createdAt and
     * uid unchanged.
     */
    public static MealEntity withImagePath(MealEntity entity, String imagePath) {
        long mealId = entity.mealId;
        return new MealEntity(entity.calories, mealId, entity.createdAt, entity.description, entity.mealType, imagePath, entity.uid, entity.date);
    }

    /**
     * Compares all eight fields in declaration order and returns at the first one that differs;
     * the same reference returns true at once.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MealEntity)) {
                return false;
            } else {
                MealEntity meal = (MealEntity) other;
                if (this.mealId != meal.mealId) {
                    return false;
                } else if (!Equality.areEqual(this.description, meal.description)) {
                    return false;
                } else if (this.calories != meal.calories) {
                    return false;
                } else if (!Equality.areEqual(this.mealType, meal.mealType)) {
                    return false;
                } else if (!Equality.areEqual(this.imagePath, meal.imagePath)) {
                    return false;
                } else if (!Equality.areEqual(this.date, meal.date)) {
                    return false;
                } else if (this.createdAt != meal.createdAt) {
                    return false;
                } else {
                    return Equality.areEqual(this.uid, meal.uid);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step; a
     * null imagePath adds 0, while date and uid are dereferenced, so a null in either throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = DataClassHelpers.mixString(Long.hashCode(this.mealId) * 31, 31, this.description);
        int withMealType = DataClassHelpers.mixString(Concatenator.mixInt(this.calories, result, 31), 31, this.mealType);
        String imagePath = this.imagePath;
        int withImagePath = (withMealType + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
        int withCreatedAt = DataClassHelpers.mixLong((this.date.hashCode() + withImagePath) * 31, 31, this.createdAt);
        return this.uid.hashCode() + withCreatedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Concatenator.startWith(this.mealId, "MealEntity(id=", ", description=", this.description);
        builder.append(", calories=");
        builder.append(this.calories);
        builder.append(", mealType=");
        builder.append(this.mealType);
        builder.append(", imagePath=");
        builder.append(this.imagePath);
        builder.append(", date=");
        builder.append(this.date);
        // createdAt is labelled at, the same as its serial name.
        DataClassHelpers.appendLong(builder, ", at=", this.createdAt, ", uid=");
        return DataClassHelpers.finish(builder, this.uid, ")");
    }

    /**
     * One shared INSTANCE is created in the static block; element index i of the descriptor
     * corresponds to bit 1 << i in the decode mask.
     */
    @GeneratedApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Serializers listed in element index order 0 to 7; only imagePath at index 4 is wrapped
         * as nullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, SerializerUtils.nullable(stringSerializer), LocalDateSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final MealEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            StructureDecoder input = StructureDecoder.of(decoder.beginStructure(desc));
            int calories = 0;
            long mealId = 0L;
            int mask = 0;
            long createdAt = 0L;
            String description = null;
            String mealType = null;
            String imagePath = null;
            LocalDate date = null;
            String uid = null;
            // The loop runs while done is true, and index -1 (no more elements) sets it to false.
            boolean done = true;

            while (done) {
                // Elements may arrive in any order, and any of them may be missing; each case
                // stores its value and sets bit 1 << index, so the mask shows exactly which
                // elements were read.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        done = false;
                        break;
                    case 0:
                        mask |= 1;
                        mealId = input.decodeLongElement(desc, 0);
                        break;
                    case 1:
                        description = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        calories = input.decodeIntElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mealType = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The current imagePath is passed as the previous value; an explicit null
                        // in the input still sets bit 16.
                        imagePath = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, imagePath);
                        mask |= 16;
                        break;
                    case 5:
                        date = (LocalDate) input.decodeSerializableElement(desc, 5, LocalDateSerializer.INSTANCE, date);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = input.decodeLongElement(desc, 6);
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
            // Locals that were never read keep their starting zero or null; the mask constructor
            // then replaces them with defaults or rejects the input.
            return new MealEntity(mask, mealId, description, calories, mealType, imagePath, date, createdAt, uid);
        }

        public final void serialize(Encoder encoder, MealEntity value) {
            SerialDescriptor desc = getDescriptor();
            StructureEncoder output = StructureEncoder.of(encoder.beginStructure(desc));
            // An optional element other than createdAt is written only when the format asks for
            // defaults or the value differs from its default. Skipped elements are rebuilt from
            // the defaults on decode.
            boolean encodeDefaults = output.shouldEncodeElementDefault(desc);
            if (encodeDefaults || value.mealId != 0L) {
                output.encodeLongElement(desc, 0, value.mealId);
            }

            // description, calories and date have no default on decode, so they are always
            // written.
            output.encodeStringElement(desc, 1, value.description);
            output.encodeIntElement(2, value.calories, desc);
            encodeDefaults = output.shouldEncodeElementDefault(desc);
            if (encodeDefaults || !Equality.areEqual(value.mealType, "snack")) {
                output.encodeStringElement(desc, 3, value.mealType);
            }

            encodeDefaults = output.shouldEncodeElementDefault(desc);
            if (encodeDefaults || value.imagePath != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.imagePath);
            }

            output.encodeSerializableElement(desc, 5, LocalDateSerializer.INSTANCE, value.date);
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            output.encodeLongElement(desc, 6, value.createdAt);

            encodeDefaults = output.shouldEncodeElementDefault(desc);
            if (encodeDefaults || !Equality.areEqual(value.uid, UidGenerator.newUid())) {
                output.encodeStringElement(desc, 7, value.uid);
            }

            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MealEntity has no type parameters, so this is an empty array.
            return SerializerConstants.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; the cast throws ClassCastException for any value that is
            // not a MealEntity.
            serialize(encoder, (MealEntity) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names differ from the field names for two fields: mealId is id and createdAt
            // is at. The true flag marks the five elements with defaults, which are the bits
            // outside mask 38.
            DescriptorBuilder desc = new DescriptorBuilder("ai.welneren.data.db.MealEntity", serializer, 8);
            desc.addElement("id", true);
            desc.addElement("description", false);
            desc.addElement("calories", false);
            desc.addElement("mealType", true);
            desc.addElement("imagePath", true);
            desc.addElement("date", false);
            desc.addElement("at", true);
            desc.addElement("uid", true);
            descriptor = desc;
        }
    }
}

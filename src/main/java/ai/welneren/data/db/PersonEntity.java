/*
 * Holds one person record as an immutable value with 23 fields, and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. For each field, the element index i
 * in the descriptor, the bit 1<<i in the seen1 and mask arguments, and the position in
 * childSerializers all refer to the same field, so these orders must change together.
 * Deserializing collects the values and a bitmask of the elements it saw, then hands both to the
 * seen1 constructor, which fills in defaults for absent fields. Serializing leaves out most fields
 * that equal those defaults. copy and the mask constructor build new records from an existing
 * record or from arguments, choosing each field by its bit.
 */
package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.DatabaseHelper;
import unnamed.DoubleSerializer;
import unnamed.EmptyArrays;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.HashSupport;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.KeyDeriver;
import unnamed.LongSerializer;
import unnamed.MissingFieldThrower;
import unnamed.ObjectUtils;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldThrower;

/**
 * All fields are public and final, so changing a record always means building a new instance
 * through copy or a constructor.
 */
public final class PersonEntity {
    /**
     * Defaults to 0 in the seen1 and mask constructors.
     */
    public final long id;
    /**
     * The only element the format requires: the seen1 constructor fails without bit 2, and
     * serialize always writes it.
     */
    public final String name;
    public final String relation;
    /**
     * Birth month, day and year are each nullable Integers whose default is null, so an unknown
     * part of a date is stored as null, not as 0.
     */
    public final Integer birthMonth;
    public final Integer birthDay;
    public final Integer birthYear;
    public final String phone;
    public final String note;
    /**
     * When absent it defaults to System.currentTimeMillis() at construction time, so it is the
     * only default that differs from one construction to the next.
     */
    public final long createdAt;
    public final String gender;
    public final String bloodType;
    public final String allergies;
    public final String address;
    /**
     * When absent it defaults to a fresh KeyDeriver.randomId() value, both in decoded input and in
     * the mask constructor.
     */
    public final String uid;
    /**
     * The only primitive boolean field, with default false.
     */
    public final boolean lunarBirthday;
    public final String realName;
    /**
     * Defaults to "personal" instead of the empty string used by the other text fields; getGroup
     * returns this same value.
     */
    public final String scope;
    public final String city;
    public final String occupation;
    /**
     * A nullable Double with default null, encoded with a nullable DoubleSerializer at index 19.
     */
    public final Double heightCm;
    public final String medications;
    public final String conditions;
    public final String eyesight;
    public static final Companion Companion = new Companion();

    // Bits set in mask keep the value of personEntity; id falls back to 0 and createdAt is always kept.
    public static PersonEntity copy(PersonEntity personEntity, String name, String relation, Integer birthMonth, Integer birthDay, Integer birthYear, String phone, String note, String gender, String bloodType, String allergies, String address, String uid, boolean lunarBirthday, String realName, String scope, String city, String occupation, Double heightCm, String medications, String conditions, String eyesight, int mask) {
        // Bit 1<<i belongs to field i. With mask 8388605 (bits 0 to 22 all set except value 2),
        // every field comes from personEntity except name, which comes from the argument.
        long id2 = (mask & 1) != 0 ? personEntity.id : 0L;
        String name2 = (mask & 2) != 0 ? personEntity.name : name;
        String relation2 = (mask & 4) != 0 ? personEntity.relation : relation;
        Integer birthMonth2 = (mask & 8) != 0 ? personEntity.birthMonth : birthMonth;
        Integer birthDay2 = (mask & 16) != 0 ? personEntity.birthDay : birthDay;
        Integer birthYear2 = (mask & 32) != 0 ? personEntity.birthYear : birthYear;
        String phone2 = (mask & 64) != 0 ? personEntity.phone : phone;
        // copy tests bit 128 for note, but the mask constructor ignores bit 128, so the same mask
        // does not mean the same thing in both.
        String note2 = (mask & 128) != 0 ? personEntity.note : note;
        long createdAt2 = personEntity.createdAt;
        String gender2 = (mask & 512) != 0 ? personEntity.gender : gender;
        String bloodType2 = (mask & 1024) != 0 ? personEntity.bloodType : bloodType;
        String allergies2 = (mask & 2048) != 0 ? personEntity.allergies : allergies;
        String address2 = (mask & 4096) != 0 ? personEntity.address : address;
        String uid2 = (mask & 8192) != 0 ? personEntity.uid : uid;
        boolean lunarBirthday2 = (mask & 16384) != 0 ? personEntity.lunarBirthday : lunarBirthday;
        String realName2 = (mask & 32768) != 0 ? personEntity.realName : realName;
        String scope2 = (mask & 65536) != 0 ? personEntity.scope : scope;
        String city2 = (mask & 131072) != 0 ? personEntity.city : city;
        String occupation2 = (mask & 262144) != 0 ? personEntity.occupation : occupation;
        Double heightCm2 = (mask & 524288) != 0 ? personEntity.heightCm : heightCm;
        String medications2 = (mask & 1048576) != 0 ? personEntity.medications : medications;
        String conditions2 = (mask & 2097152) != 0 ? personEntity.conditions : conditions;
        String eyesight2 = (mask & 4194304) != 0 ? personEntity.eyesight : eyesight;
        // Goes through the all-field constructor, so no defaults, clock reading or random uid are
        // produced here.
        return new PersonEntity(id2, name2, relation2, birthMonth2, birthDay2, birthYear2, phone2, note2, createdAt2, gender2, bloodType2, allergies2, address2, uid2, lunarBirthday2, realName2, scope2, city2, occupation2, heightCm2, medications2, conditions2, eyesight2);
    }

    /** The same copy under the name the assistant's add_person (ImportPersonCoroutine) calls. */
    public static PersonEntity copyWithDefaults(PersonEntity personEntity, String name, String relation, Integer birthMonth, Integer birthDay, Integer birthYear, String phone, String note, String gender, String bloodType, String allergies, String address, String uid, boolean lunarBirthday, String realName, String scope, String city, String occupation, Double heightCm, String medications, String conditions, String eyesight, int mask) {
        // Passes every argument and the mask through unchanged, so it gives the same result as
        // copy.
        return copy(personEntity, name, relation, birthMonth, birthDay, birthYear, phone, note, gender, bloodType, allergies, address, uid, lunarBirthday, realName, scope, city, occupation, heightCm, medications, conditions, eyesight, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonEntity)) {
            return false;
        }
        PersonEntity personEntity = (PersonEntity) other;
        // Compares all 23 fields, including id, createdAt and uid, so two records with identical
        // details but different creation times or generated uids are not equal.
        return this.id == personEntity.id && ObjectUtils.areEqual(this.name, personEntity.name) && ObjectUtils.areEqual(this.relation, personEntity.relation) && ObjectUtils.areEqual(this.birthMonth, personEntity.birthMonth) && ObjectUtils.areEqual(this.birthDay, personEntity.birthDay) && ObjectUtils.areEqual(this.birthYear, personEntity.birthYear) && ObjectUtils.areEqual(this.phone, personEntity.phone) && ObjectUtils.areEqual(this.note, personEntity.note) && this.createdAt == personEntity.createdAt && ObjectUtils.areEqual(this.gender, personEntity.gender) && ObjectUtils.areEqual(this.bloodType, personEntity.bloodType) && ObjectUtils.areEqual(this.allergies, personEntity.allergies) && ObjectUtils.areEqual(this.address, personEntity.address) && ObjectUtils.areEqual(this.uid, personEntity.uid) && this.lunarBirthday == personEntity.lunarBirthday && ObjectUtils.areEqual(this.realName, personEntity.realName) && ObjectUtils.areEqual(this.scope, personEntity.scope) && ObjectUtils.areEqual(this.city, personEntity.city) && ObjectUtils.areEqual(this.occupation, personEntity.occupation) && ObjectUtils.areEqual(this.heightCm, personEntity.heightCm) && ObjectUtils.areEqual(this.medications, personEntity.medications) && ObjectUtils.areEqual(this.conditions, personEntity.conditions) && ObjectUtils.areEqual(this.eyesight, personEntity.eyesight);
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds in each field with multiplier 31, in the same order as equals,
        // so records that are equal get the same hash.
        int result = HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.relation);
        // A null Integer adds 0 before the multiply by 31, which matches equals, where two nulls
        // count as equal.
        result = (result + (birthMonth == null ? 0 : birthMonth.hashCode())) * 31;
        result = (result + (birthDay == null ? 0 : birthDay.hashCode())) * 31;
        result = (result + (birthYear == null ? 0 : birthYear.hashCode())) * 31;
        result = HashUtils.hashString(result, 31, this.phone);
        result = HashUtils.hashString(result, 31, this.note);
        result = HashUtils.hashLong(result, 31, this.createdAt);
        result = HashUtils.hashString(result, 31, this.gender);
        result = HashUtils.hashString(result, 31, this.bloodType);
        result = HashUtils.hashString(result, 31, this.allergies);
        result = HashUtils.hashString(result, 31, this.address);
        result = HashUtils.hashString(result, 31, this.uid);
        result = HashSupport.hashBoolean(result, 31, this.lunarBirthday);
        result = HashUtils.hashString(result, 31, this.realName);
        result = HashUtils.hashString(result, 31, this.scope);
        result = HashUtils.hashString(result, 31, this.city);
        result = HashUtils.hashString(result, 31, this.occupation);
        // heightCm contributes 0 when null, the same way the nullable Integers do.
        result = (result + (heightCm != null ? heightCm.hashCode() : 0)) * 31;
        result = HashUtils.hashString(HashUtils.hashString(result, 31, this.medications), 31, this.conditions);
        return this.eyesight.hashCode() + result;
    }

    /** The scope under the name the family's candidates read it ("family": FamilyNameCandidatesLambda). */
    public final String getGroup() {
        return scope;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        String relation = this.relation;
        Integer birthMonth = this.birthMonth;
        Integer birthDay = this.birthDay;
        Integer birthYear = this.birthYear;
        String phone = this.phone;
        String note = this.note;
        long createdAt = this.createdAt;
        String gender = this.gender;
        String bloodType = this.bloodType;
        String allergies = this.allergies;
        String address = this.address;
        String uid = this.uid;
        boolean lunarBirthday = this.lunarBirthday;
        String realName = this.realName;
        String scope = this.scope;
        String city = this.city;
        String occupation = this.occupation;
        Double heightCm = this.heightCm;
        String medications = this.medications;
        String conditions = this.conditions;
        String eyesight = this.eyesight;
        // Lists every field in declaration order, including the contact and medical text, so the
        // string holds all of the record's data.
        return "PersonEntity(id=" + id + ", name=" + name + ", relation=" + relation + ", birthMonth=" + birthMonth + ", birthDay=" + birthDay + ", birthYear=" + birthYear + ", phone=" + phone + ", note=" + note + ", createdAt=" + createdAt + ", gender=" + gender + ", bloodType=" + bloodType + ", allergies=" + allergies + ", address=" + address + ", uid=" + uid + ", lunarBirthday=" + lunarBirthday + ", realName=" + realName + ", scope=" + scope + ", city=" + city + ", occupation=" + occupation + ", heightCm=" + heightCm + ", medications=" + medications + ", conditions=" + conditions + ", eyesight=" + eyesight + ")";
    }

    // Used by the serializer: seen1 has one bit per field that was present; missing fields get their defaults.
    public PersonEntity(int seen1, long id, String name, String relation, Integer birthMonth, Integer birthDay, Integer birthYear, String phone, String note, long createdAt, String gender, String bloodType, String allergies, String address, String uid, boolean lunarBirthday, String realName, String scope, String city, String occupation, Double heightCm, String medications, String conditions, String eyesight) {
        // Bit 2 is name. Without it the record cannot be built, and MissingFieldThrower receives
        // the seen mask, the required mask 2 and the descriptor.
        if (2 != (seen1 & 2)) {
            MissingFieldThrower.throwMissingFields(seen1, 2, $serializer.INSTANCE.getDescriptor());
            // throw null ends this branch so the final fields need no assignment here, and if the
            // helper returns it still stops construction with a NullPointerException.
            throw null;
        }
        // Each check below tests the field's bit and uses the default when that bit is clear.
        // Example: input holding only name and phone gives seen1 = 2 | 64 = 66. Then relation
        // becomes "", birthMonth null, createdAt the current time, uid a new random id and scope
        // "personal".
        if ((seen1 & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        // Stored as passed, because bit 2 was already checked above.
        this.name = name;
        if ((seen1 & 4) == 0) {
            this.relation = "";
        } else {
            this.relation = relation;
        }
        if ((seen1 & 8) == 0) {
            this.birthMonth = null;
        } else {
            this.birthMonth = birthMonth;
        }
        if ((seen1 & 16) == 0) {
            this.birthDay = null;
        } else {
            this.birthDay = birthDay;
        }
        if ((seen1 & 32) == 0) {
            this.birthYear = null;
        } else {
            this.birthYear = birthYear;
        }
        if ((seen1 & 64) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        if ((seen1 & 128) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        if ((seen1 & 256) == 0) {
            // The clock is read on each construction, so decoding the same input without createdAt
            // twice gives two different values.
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 512) == 0) {
            this.gender = "";
        } else {
            this.gender = gender;
        }
        if ((seen1 & 1024) == 0) {
            this.bloodType = "";
        } else {
            this.bloodType = bloodType;
        }
        if ((seen1 & 2048) == 0) {
            this.allergies = "";
        } else {
            this.allergies = allergies;
        }
        if ((seen1 & 4096) == 0) {
            this.address = "";
        } else {
            this.address = address;
        }
        if ((seen1 & 8192) == 0) {
            // A missing uid is generated fresh for each decoded record.
            this.uid = KeyDeriver.randomId();
        } else {
            this.uid = uid;
        }
        if ((seen1 & 16384) == 0) {
            this.lunarBirthday = false;
        } else {
            this.lunarBirthday = lunarBirthday;
        }
        if ((seen1 & 32768) == 0) {
            this.realName = "";
        } else {
            this.realName = realName;
        }
        if ((65536 & seen1) == 0) {
            // "personal" here matches the value that serialize leaves out for scope.
            this.scope = "personal";
        } else {
            this.scope = scope;
        }
        if ((131072 & seen1) == 0) {
            this.city = "";
        } else {
            this.city = city;
        }
        if ((262144 & seen1) == 0) {
            this.occupation = "";
        } else {
            this.occupation = occupation;
        }
        if ((524288 & seen1) == 0) {
            this.heightCm = null;
        } else {
            this.heightCm = heightCm;
        }
        if ((1048576 & seen1) == 0) {
            this.medications = "";
        } else {
            this.medications = medications;
        }
        if ((2097152 & seen1) == 0) {
            this.conditions = "";
        } else {
            this.conditions = conditions;
        }
        if ((seen1 & 4194304) == 0) {
            this.eyesight = "";
        } else {
            this.eyesight = eyesight;
        }
    }

    /**
     * Stores each argument as given, with no defaults or checks; copy and the mask constructor
     * both end here.
     */
    public PersonEntity(long id, String name, String relation, Integer birthMonth, Integer birthDay, Integer birthYear, String phone, String note, long createdAt, String gender, String bloodType, String allergies, String address, String uid, boolean lunarBirthday, String realName, String scope, String city, String occupation, Double heightCm, String medications, String conditions, String eyesight) {
        this.id = id;
        this.name = name;
        this.relation = relation;
        this.birthMonth = birthMonth;
        this.birthDay = birthDay;
        this.birthYear = birthYear;
        this.phone = phone;
        this.note = note;
        this.createdAt = createdAt;
        this.gender = gender;
        this.bloodType = bloodType;
        this.allergies = allergies;
        this.address = address;
        this.uid = uid;
        this.lunarBirthday = lunarBirthday;
        this.realName = realName;
        this.scope = scope;
        this.city = city;
        this.occupation = occupation;
        this.heightCm = heightCm;
        this.medications = medications;
        this.conditions = conditions;
        this.eyesight = eyesight;
    }

    // Bits set in mask replace the matching argument with its default; id, note, createdAt and uid are always defaulted.
    public PersonEntity(String name, String relation, Integer birthMonth, Integer birthDay, Integer birthYear, String phone, String gender, String bloodType, String allergies, String address, boolean lunarBirthday, String realName, String scope, String city, String occupation, Double heightCm, String medications, String conditions, String eyesight, int mask) {
        // Example: mask 65536 | 64 makes scope "personal" and phone "" whatever was passed. name
        // has no bit and always takes its argument, and bits 1, 2, 128, 256 and 8192 are not
        // tested.
        this(0L, name, (mask & 4) != 0 ? "" : relation, (mask & 8) != 0 ? null : birthMonth, (mask & 16) != 0 ? null : birthDay, (mask & 32) != 0 ? null : birthYear, (mask & 64) != 0 ? "" : phone, "", System.currentTimeMillis(), (mask & 512) != 0 ? "" : gender, (mask & 1024) != 0 ? "" : bloodType, (mask & 2048) != 0 ? "" : allergies, (mask & 4096) != 0 ? "" : address, KeyDeriver.randomId(), (mask & 16384) != 0 ? false : lunarBirthday, (mask & 32768) != 0 ? "" : realName, (mask & 65536) != 0 ? "personal" : scope, (mask & 131072) != 0 ? "" : city, (mask & 262144) != 0 ? "" : occupation, (mask & 524288) != 0 ? null : heightCm, (mask & 1048576) != 0 ? "" : medications, (mask & 2097152) != 0 ? "" : conditions, (mask & 4194304) != 0 ? "" : eyesight);
    }

    /**
     * Single shared instance that reads and writes PersonEntity through an Encoder or Decoder,
     * using the descriptor built in the static block.
     */
    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count of 23 must equal the number of addElement calls and the range of indices
            // that deserialize accepts.
            GeneratedDescriptor generatedSerializer = new GeneratedDescriptor("ai.welneren.data.db.PersonEntity", INSTANCE, 23);
            generatedSerializer.addElement("id", true);
            // name is the only element added with false, and it is the one element whose absence
            // the seen1 constructor rejects.
            generatedSerializer.addElement("name", false);
            generatedSerializer.addElement("relation", true);
            generatedSerializer.addElement("birthMonth", true);
            generatedSerializer.addElement("birthDay", true);
            generatedSerializer.addElement("birthYear", true);
            generatedSerializer.addElement("phone", true);
            generatedSerializer.addElement("note", true);
            generatedSerializer.addElement("createdAt", true);
            generatedSerializer.addElement("gender", true);
            generatedSerializer.addElement("bloodType", true);
            generatedSerializer.addElement("allergies", true);
            generatedSerializer.addElement("address", true);
            generatedSerializer.addElement("uid", true);
            generatedSerializer.addElement("lunarBirthday", true);
            generatedSerializer.addElement("realName", true);
            generatedSerializer.addElement("scope", true);
            generatedSerializer.addElement("city", true);
            generatedSerializer.addElement("occupation", true);
            generatedSerializer.addElement("heightCm", true);
            generatedSerializer.addElement("medications", true);
            generatedSerializer.addElement("conditions", true);
            generatedSerializer.addElement("eyesight", true);
            descriptor = generatedSerializer;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The order must follow the descriptor indices: long at 0 and 8, boolean at 14,
            // nullable Int at 3 to 5, nullable Double at 19, and String everywhere else.
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, DatabaseHelper.nullable(intSerializer), DatabaseHelper.nullable(intSerializer), DatabaseHelper.nullable(intSerializer), stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, DatabaseHelper.nullable(DoubleSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PersonEntity has no type parameters, so there are no serializers to supply here.
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PersonEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder2 = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // seen gets bit 1<<index for each element decoded and becomes seen1. The starting
            // values of the locals are ignored by the constructor wherever the matching bit stays
            // clear.
            int seen = 0;
            boolean lunarBirthday = false;
            long id = 0L;
            long createdAt = 0L;
            Double heightCm = null;
            String name = null;
            String relation = null;
            Integer birthMonth = null;
            Integer birthDay = null;
            Integer birthYear = null;
            String phone = null;
            String note = null;
            String gender = null;
            String bloodType = null;
            String allergies = null;
            String address = null;
            String uid = null;
            String realName = null;
            String scope = null;
            String city = null;
            String occupation = null;
            String medications = null;
            String conditions = null;
            String eyesight = null;
            boolean reading = true;
            while (reading) {
                // The decoder chooses the order of elements. -1 ends the loop, so elements may
                // arrive in any order or not at all.
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = decoder2.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = decoder2.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        relation = decoder2.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed along, so if an element is repeated,
                        // the decode sees the earlier value.
                        birthMonth = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, birthMonth);
                        seen |= 8;
                        break;
                    case 4:
                        birthDay = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, birthDay);
                        seen |= 16;
                        break;
                    case 5:
                        birthYear = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, birthYear);
                        seen |= 32;
                        break;
                    case 6:
                        phone = decoder2.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        note = decoder2.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        createdAt = decoder2.decodeLongElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        gender = decoder2.decodeStringElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        bloodType = decoder2.decodeStringElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        allergies = decoder2.decodeStringElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        address = decoder2.decodeStringElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        uid = decoder2.decodeStringElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        lunarBirthday = decoder2.decodeBooleanElement(descriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        realName = decoder2.decodeStringElement(descriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        scope = decoder2.decodeStringElement(descriptor, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        city = decoder2.decodeStringElement(descriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        occupation = decoder2.decodeStringElement(descriptor, 18);
                        seen |= 262144;
                        break;
                    case 19:
                        heightCm = (Double) decoder2.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, heightCm);
                        seen |= 524288;
                        break;
                    case 20:
                        medications = decoder2.decodeStringElement(descriptor, 20);
                        seen |= 1048576;
                        break;
                    case 21:
                        conditions = decoder2.decodeStringElement(descriptor, 21);
                        seen |= 2097152;
                        break;
                    case 22:
                        eyesight = decoder2.decodeStringElement(descriptor, 22);
                        seen |= 4194304;
                        break;
                    default:
                        // Any other index is handed to UnknownFieldThrower along with the index.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                }
            }
            // Closes the structure begun above before the record is built.
            decoder2.endStructure(descriptor);
            // The mask and the values go to the seen1 constructor, which applies the defaults and
            // the check on name.
            return new PersonEntity(seen, id, name, relation, birthMonth, birthDay, birthYear, phone, note, createdAt, gender, bloodType, allergies, address, uid, lunarBirthday, realName, scope, city, occupation, heightCm, medications, conditions, eyesight);
        }

        public final void serialize(Encoder encoder, PersonEntity self) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureEncoder encoder2 = StructureEncoder.of(encoder.beginStructure(descriptor));
            // When the format asks for defaults, every field is written. Otherwise a field other
            // than createdAt is left out when it equals the default the seen1 constructor would
            // restore. For example, id 0 is omitted and decodes back to 0.
            if (encoder2.shouldEncodeDefaults(descriptor) || self.id != 0L) {
                encoder2.encodeLongElement(descriptor, 0, self.id);
            }
            encoder2.encodeStringElement(descriptor, 1, self.name);
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.relation, "")) {
                encoder2.encodeStringElement(descriptor, 2, self.relation);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || self.birthMonth != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, self.birthMonth);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || self.birthDay != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, self.birthDay);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || self.birthYear != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.birthYear);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.phone, "")) {
                encoder2.encodeStringElement(descriptor, 6, self.phone);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.note, "")) {
                encoder2.encodeStringElement(descriptor, 7, self.note);
            }
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            encoder2.encodeLongElement(descriptor, 8, self.createdAt);
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.gender, "")) {
                encoder2.encodeStringElement(descriptor, 9, self.gender);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.bloodType, "")) {
                encoder2.encodeStringElement(descriptor, 10, self.bloodType);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.allergies, "")) {
                encoder2.encodeStringElement(descriptor, 11, self.allergies);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.address, "")) {
                encoder2.encodeStringElement(descriptor, 12, self.address);
            }
            // Unlike the text fields, which are compared with a constant, uid is compared with a
            // value generated during this call.
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.uid, KeyDeriver.randomId())) {
                encoder2.encodeStringElement(descriptor, 13, self.uid);
            }
            // lunarBirthday is written only when true, because false is its default.
            if (encoder2.shouldEncodeDefaults(descriptor) || self.lunarBirthday) {
                encoder2.encodeBooleanElement(descriptor, 14, self.lunarBirthday);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.realName, "")) {
                encoder2.encodeStringElement(descriptor, 15, self.realName);
            }
            // scope is compared with "personal", its default, and not with the empty string.
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.scope, "personal")) {
                encoder2.encodeStringElement(descriptor, 16, self.scope);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.city, "")) {
                encoder2.encodeStringElement(descriptor, 17, self.city);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.occupation, "")) {
                encoder2.encodeStringElement(descriptor, 18, self.occupation);
            }
            // heightCm is written only when non-null, because null is its default.
            if (encoder2.shouldEncodeDefaults(descriptor) || self.heightCm != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, self.heightCm);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.medications, "")) {
                encoder2.encodeStringElement(descriptor, 20, self.medications);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.conditions, "")) {
                encoder2.encodeStringElement(descriptor, 21, self.conditions);
            }
            if (encoder2.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(self.eyesight, "")) {
                encoder2.encodeStringElement(descriptor, 22, self.eyesight);
            }
            // Must come after the last element, because it closes the structure opened by
            // beginStructure.
            encoder2.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Untyped entry point required by GeneratedSerializer. The cast throws
            // ClassCastException for any argument that is not a PersonEntity.
            serialize(encoder, (PersonEntity) object);
        }
    }
}

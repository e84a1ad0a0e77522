/*
 * Holds one backup snapshot: an int version, an exportedAt string and twenty-one record lists,
 * with field-by-field equals, hashCode and toString. The nested $serializer reads and writes the
 * snapshot one element at a time. Each field has one element index, and that index is shared by
 * the descriptor, the decode switch, the presence bit in the mask and its lazySerializers slot. On
 * decode, the mask-taking constructor fills each absent list with xs1.U and an absent version with
 * 1, and it throws when exportedAt is missing. On encode, the reverse happens: a version of 1 and
 * lists for which i03.s(list, xs1.U) holds are left out, unless shouldEncodeElementDefault returns
 * true.
 */
package ai.welneren.data;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.CompositeInput;
import unnamed.CompositeOutput;
import unnamed.Concatenator;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.IntCodec;
import unnamed.LazyValue;
import unnamed.LongPacker;
import unnamed.ResultBase;
import unnamed.SerializerFactory;
import unnamed.StringCodec;
import unnamed.i03;
import unnamed.uy1;
import unnamed.LazyThreadSafetyMode;
import unnamed.xs1;

/**
 * Every field is final, but the lists are stored by reference as supplied, so changing a supplied
 * list later changes what equals, hashCode and toString report for this object.
 */
public final class BackupData {
    public static final BackupDataCompanion Companion;
    /**
     * Serializer slots indexed like the descriptor elements. Slots 0 and 1 stay null because
     * version and exportedAt are handled by IntCodec and StringCodec. The other slots are resolved
     * through getValue only when childSerializers, deserialize or serialize first asks for them.
     */
    public static final LazyValue[] lazySerializers;
    /**
     * Declaration order here has no effect on encoding. Element indices, mask bits and serializer
     * slots all follow the order of the addElement calls in $serializer, where assetFields is
     * element 21, not 0.
     */
    public final List assetFields;
    public final List assetRelations;
    public final List assetVault;
    public final List assets;
    public final List cards;
    public final List conversations;
    /**
     * The one element with no default: input that lacks it cannot be decoded, and serialize writes
     * it unconditionally.
     */
    public final String exportedAt;
    public final List expenses;
    public final List goalSteps;
    public final List goals;
    public final List health;
    public final List documents;
    public final List memories;
    public final List messages;
    public final List moods;
    public final List notes;
    public final List meals;
    public final List people;
    public final List plans;
    public final List planEntries;
    public final List profile;
    public final List reminders;
    /**
     * Becomes 1 when absent from the input, and a value of 1 is left out on encoding unless
     * defaults are requested.
     */
    public final int version;

    static {
        Companion = new BackupDataCompanion();
        // Twenty-three slots, one per descriptor element. The slot index must equal the element
        // index, because decode and encode both read serializers[i] for element i.
        LazyValue serializers[] = new LazyValue[23];
        serializers[0] = null;
        serializers[1] = null;
        // Each slot is wrapped with uy1.H in PUBLICATION mode around a SerializerFactory code. The
        // codes do not run in slot order, so when editing, keep every code with the slot it
        // already has.
        serializers[2] = uy1.H(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 3));
        serializers[3] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 5));
        serializers[4] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 7));
        serializers[5] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 8));
        serializers[6] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 9));
        serializers[7] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 10));
        serializers[8] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 11));
        serializers[9] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 12));
        serializers[10] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 13));
        // Slots 11 and 12 carry codes 15 and 14, out of step with their neighbours. Slot 11 feeds
        // goals and slot 12 feeds goalSteps in both decode and encode, so swapping these codes
        // would swap the serializers those two fields use.
        serializers[11] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 15));
        serializers[12] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 14));
        serializers[13] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 16));
        serializers[14] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 17));
        serializers[15] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 18));
        serializers[16] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 19));
        serializers[17] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 20));
        serializers[18] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 21));
        serializers[19] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 22));
        serializers[20] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 23));
        // Slots 21 and 22, which feed assetFields and assetRelations, carry the low codes 4 and 6.
        // The pairing is fixed by slot position, not by numeric order.
        serializers[21] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 4));
        serializers[22] = uy1.H(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerFactory((byte) 6));
        // Assigned only after all 23 entries are set, so the static field never refers to a partly
        // filled array.
        lazySerializers = serializers;
    }

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public BackupData(
            int seen,
            int version,
            String exportedAt,
            List memories,
            List documents,
            List people,
            List reminders,
            List expenses,
            List moods,
            List health,
            List meals,
            List notes,
            List goals,
            List goalSteps,
            List cards,
            List profile,
            List conversations,
            List messages,
            List plans,
            List planEntries,
            List assetVault,
            List assets,
            List assetFields,
            List assetRelations) {
        // Bit 2 is element 1, exportedAt. For example, seen = 5 (version and memories only) gives
        // 5 & 2 = 0, so LongPacker.throwMissingFields is called with the descriptor before any
        // field is assigned.
        if (2 != (seen & 2)) {
            LongPacker.throwMissingFields(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is element 0. When it is clear, deserialize has passed its untouched local 0,
        // which is replaced here by 1; with the bit set, even a decoded 0 is kept.
        this.version = (seen & 1) != 0 ? version : 1;
        // Taken as given, since the bit 2 check above has already passed.
        this.exportedAt = exportedAt;
        // Shared default for every list whose bit is clear; the same value is what serialize
        // compares against when deciding to omit a list.
        xs1 empty = xs1.U;
        // Every list follows one rule: element i uses bit 1 << i. With seen = 6, memories (bit 4)
        // keeps its decoded list, while documents (6 & 8 = 0) falls back to xs1.U.
        if ((seen & 4) == 0) {
            this.memories = empty;
        } else {
            this.memories = memories;
        }
        if ((seen & 8) == 0) {
            this.documents = empty;
        } else {
            this.documents = documents;
        }
        if ((seen & 16) == 0) {
            this.people = empty;
        } else {
            this.people = people;
        }
        if ((seen & 32) == 0) {
            this.reminders = empty;
        } else {
            this.reminders = reminders;
        }
        if ((seen & 64) == 0) {
            this.expenses = empty;
        } else {
            this.expenses = expenses;
        }
        if ((seen & 128) == 0) {
            this.moods = empty;
        } else {
            this.moods = moods;
        }
        if ((seen & 256) == 0) {
            this.health = empty;
        } else {
            this.health = health;
        }
        if ((seen & 512) == 0) {
            this.meals = empty;
        } else {
            this.meals = meals;
        }
        if ((seen & 1024) == 0) {
            this.notes = empty;
        } else {
            this.notes = notes;
        }
        // goals is element 11, so its bit is 1 << 11 = 2048, matching the seen |= 2048 in the
        // decode switch.
        if ((seen & 2048) == 0) {
            this.goals = empty;
        } else {
            this.goals = goals;
        }
        if ((seen & 4096) == 0) {
            this.goalSteps = empty;
        } else {
            this.goalSteps = goalSteps;
        }
        if ((seen & 8192) == 0) {
            this.cards = empty;
        } else {
            this.cards = cards;
        }
        if ((seen & 16384) == 0) {
            this.profile = empty;
        } else {
            this.profile = profile;
        }
        if ((seen & 32768) == 0) {
            this.conversations = empty;
        } else {
            this.conversations = conversations;
        }
        if ((seen & 65536) == 0) {
            this.messages = empty;
        } else {
            this.messages = messages;
        }
        // plans is element 17, giving 1 << 17 = 131072. The constant here and the one set in
        // deserialize must change together.
        if ((seen & 131072) == 0) {
            this.plans = empty;
        } else {
            this.plans = plans;
        }
        if ((seen & 262144) == 0) {
            this.planEntries = empty;
        } else {
            this.planEntries = planEntries;
        }
        if ((seen & 524288) == 0) {
            this.assetVault = empty;
        } else {
            this.assetVault = assetVault;
        }
        if ((seen & 1048576) == 0) {
            this.assets = empty;
        } else {
            this.assets = assets;
        }
        if ((seen & 2097152) == 0) {
            this.assetFields = empty;
        } else {
            this.assetFields = assetFields;
        }
        // assetRelations is the last element, 22, with bit 1 << 22 = 4194304. A new element would
        // continue at 1 << 23, together with descriptor index 23 and a lazySerializers slot 23.
        if ((seen & 4194304) == 0) {
            this.assetRelations = empty;
        } else {
            this.assetRelations = assetRelations;
        }
    }

    /**
     * Constructor for building snapshots in code. It applies no defaults, so version and every
     * list are stored exactly as given, with no check on the range of version.
     */
    public BackupData(
            int version,
            String exportedAt,
            List memories,
            List documents,
            List people,
            List reminders,
            List expenses,
            List moods,
            List health,
            List meals,
            List notes,
            List goals,
            List goalSteps,
            List cards,
            List profile,
            List conversations,
            List messages,
            List plans,
            List planEntries,
            List assetVault,
            List assets,
            List assetFields,
            List assetRelations) {
        // A getClass call on a null argument throws NullPointerException before any field is
        // assigned, so a rejected call leaves no partly built object behind.
        exportedAt.getClass();
        memories.getClass();
        documents.getClass();
        people.getClass();
        reminders.getClass();
        expenses.getClass();
        moods.getClass();
        health.getClass();
        meals.getClass();
        notes.getClass();
        goals.getClass();
        goalSteps.getClass();
        cards.getClass();
        profile.getClass();
        conversations.getClass();
        plans.getClass();
        planEntries.getClass();
        assetVault.getClass();
        assets.getClass();
        assetFields.getClass();
        assetRelations.getClass();
        this.version = version;
        this.exportedAt = exportedAt;
        this.memories = memories;
        this.documents = documents;
        this.people = people;
        this.reminders = reminders;
        this.expenses = expenses;
        this.moods = moods;
        this.health = health;
        this.meals = meals;
        this.notes = notes;
        this.goals = goals;
        this.goalSteps = goalSteps;
        this.cards = cards;
        this.profile = profile;
        this.conversations = conversations;
        this.messages = messages;
        this.plans = plans;
        this.planEntries = planEntries;
        this.assetVault = assetVault;
        this.assets = assets;
        this.assetFields = assetFields;
        this.assetRelations = assetRelations;
    }

    /**
     * Builds a new snapshot from data with documents, meals and messages replaced. All other
     * fields pass through by reference, so the result shares those lists with data. A null
     * documents or meals argument is rejected by the constructor's getClass checks.
     */
    public static BackupData copyWith(
            BackupData data,
            ArrayList documents,
            ArrayList meals,
            ArrayList messages) {
        return new BackupData(
                data.version,
                data.exportedAt,
                data.memories,
                documents,
                data.people,
                data.reminders,
                data.expenses,
                data.moods,
                data.health,
                meals,
                data.notes,
                data.goals,
                data.goalSteps,
                data.cards,
                data.profile,
                data.conversations,
                messages,
                data.plans,
                data.planEntries,
                data.assetVault,
                data.assets,
                data.assetFields,
                data.assetRelations);
    }

    /**
     * Compares version as an int first, then exportedAt and each list in constructor order through
     * i03.s, and returns false at the first pair that check rejects. A field added to the class
     * must be added here and in hashCode in the same place.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also covers a null argument, because instanceof is false for null.
        if (!(other instanceof BackupData)) {
            return false;
        }
        BackupData data = (BackupData) other;
        if (version != data.version) {
            return false;
        }
        if (!i03.s(exportedAt, data.exportedAt)) {
            return false;
        }
        if (!i03.s(memories, data.memories)) {
            return false;
        }
        if (!i03.s(
                documents,
                data.documents)) {
            return false;
        }
        if (!i03.s(
                people,
                data.people)) {
            return false;
        }
        if (!i03.s(
                reminders,
                data.reminders)) {
            return false;
        }
        if (!i03.s(expenses, data.expenses)) {
            return false;
        }
        if (!i03.s(moods, data.moods)) {
            return false;
        }
        if (!i03.s(health, data.health)) {
            return false;
        }
        if (!i03.s(meals, data.meals)) {
            return false;
        }
        if (!i03.s(notes, data.notes)) {
            return false;
        }
        if (!i03.s(goals, data.goals)) {
            return false;
        }
        if (!i03.s(goalSteps, data.goalSteps)) {
            return false;
        }
        if (!i03.s(cards, data.cards)) {
            return false;
        }
        if (!i03.s(
                profile,
                data.profile)) {
            return false;
        }
        if (!i03.s(conversations, data.conversations)) {
            return false;
        }
        if (!i03.s(messages, data.messages)) {
            return false;
        }
        if (!i03.s(plans, data.plans)) {
            return false;
        }
        if (!i03.s(
                planEntries,
                data.planEntries)) {
            return false;
        }
        if (!i03.s(
                assetVault,
                data.assetVault)) {
            return false;
        }
        if (!i03.s(assets, data.assets)) {
            return false;
        }
        if (!i03.s(
                assetFields,
                data.assetFields)) {
            return false;
        }
        // The last field's check gives the result directly, so equality holds only if all 23
        // comparisons passed.
        return i03.s(
                assetRelations,
                data.assetRelations);
    }

    /**
     * Folds the fields in the same order as equals, each step taking the previous step's result
     * and the multiplier 31. The seed is Integer.hashCode(version) * 31, so version 1 starts the
     * chain at 31, and version 2 at 62, before HashUtils.addHash mixes in exportedAt.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.addHash(Integer.hashCode(version) * 31, 31, exportedAt);
        // Each Concatenator.addHash call takes the list, the running value and 31. Reordering
        // these calls changes every hash value, although equality stays the same.
        int step1 = Concatenator.addHash(memories, hash, 31);
        int step2 = Concatenator.addHash(documents, step1, 31);
        int step3 = Concatenator.addHash(people, step2, 31);
        int step4 = Concatenator.addHash(reminders, step3, 31);
        int step5 = Concatenator.addHash(expenses, step4, 31);
        int step6 = Concatenator.addHash(moods, step5, 31);
        int step7 = Concatenator.addHash(health, step6, 31);
        int step8 = Concatenator.addHash(meals, step7, 31);
        int step9 = Concatenator.addHash(notes, step8, 31);
        int step10 = Concatenator.addHash(goals, step9, 31);
        int step11 = Concatenator.addHash(goalSteps, step10, 31);
        int step12 = Concatenator.addHash(cards, step11, 31);
        int step13 = Concatenator.addHash(profile, step12, 31);
        int step14 = Concatenator.addHash(conversations, step13, 31);
        int step15 = Concatenator.addHash(messages, step14, 31);
        int step16 = Concatenator.addHash(plans, step15, 31);
        int step17 = Concatenator.addHash(planEntries, step16, 31);
        int step18 = Concatenator.addHash(assetVault, step17, 31);
        int step19 = Concatenator.addHash(assets, step18, 31);
        int step20 = Concatenator.addHash(assetFields, step19, 31);
        // assetRelations is added without a further folding step. Its hashCode is called directly,
        // so this line throws if that field is null.
        return assetRelations.hashCode() + step20;
    }

    /**
     * Lists version, exportedAt and each list in constructor order, each list rendered by its own
     * toString, so a large backup produces a correspondingly long string.
     */
    @Override
    public final String toString() {
        return "BackupData(version=" + version + ", exportedAt=" + exportedAt + ", memories=" + memories + ", documents=" + documents + ", people=" + people + ", reminders=" + reminders + ", expenses=" + expenses + ", moods=" + moods + ", health=" + health + ", meals=" + meals + ", notes=" + notes + ", goals=" + goals + ", goalSteps=" + goalSteps + ", cards=" + cards + ", profile=" + profile + ", conversations=" + conversations + ", messages=" + messages + ", plans=" + plans + ", planEntries=" + planEntries + ", assetVault=" + assetVault + ", assets=" + assets + ", assetFields=" + assetFields + ", assetRelations=" + assetRelations + ")";
    }

    /**
     * The one shared serializer for BackupData. INSTANCE and the descriptor are set up once in the
     * static block, and the order of the addElement calls fixes the indices that childSerializers,
     * deserialize, serialize and the constructor's mask all rely on.
     */
    @GeneratedApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares 23 elements, matching the 23 lazySerializers slots and the mask bits 1 << 0
            // through 1 << 22.
            GeneratedDescriptor builder = new GeneratedDescriptor("ai.welneren.data.BackupData", serializer, 23);
            // Call order is element index order: version is 0, exportedAt is 1, goals is 11 and
            // assetRelations is 22. The second argument is false only for exportedAt, the element
            // the mask-taking constructor requires.
            builder.addElement("version", true);
            builder.addElement("exportedAt", false);
            builder.addElement("memories", true);
            builder.addElement("documents", true);
            builder.addElement("people", true);
            builder.addElement("reminders", true);
            builder.addElement("expenses", true);
            builder.addElement("moods", true);
            builder.addElement("health", true);
            builder.addElement("meals", true);
            builder.addElement("notes", true);
            builder.addElement("goals", true);
            builder.addElement("goalSteps", true);
            builder.addElement("cards", true);
            builder.addElement("profile", true);
            builder.addElement("conversations", true);
            builder.addElement("messages", true);
            builder.addElement("plans", true);
            builder.addElement("planEntries", true);
            builder.addElement("assetVault", true);
            builder.addElement("assets", true);
            builder.addElement("assetFields", true);
            builder.addElement("assetRelations", true);
            descriptor = builder;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. It resolves every lazy slot from 2 to
         * 22, while version and exportedAt take IntCodec.INSTANCE and StringCodec.INSTANCE because
         * their slots are null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = BackupData.lazySerializers;
            return new KSerializer[]{
                    IntCodec.INSTANCE,
                    StringCodec.INSTANCE,
                    (KSerializer) serializers[2].getValue(),
                    (KSerializer) serializers[3].getValue(),
                    (KSerializer) serializers[4].getValue(),
                    (KSerializer) serializers[5].getValue(),
                    (KSerializer) serializers[6].getValue(),
                    (KSerializer) serializers[7].getValue(),
                    (KSerializer) serializers[8].getValue(),
                    (KSerializer) serializers[9].getValue(),
                    (KSerializer) serializers[10].getValue(),
                    (KSerializer) serializers[11].getValue(),
                    (KSerializer) serializers[12].getValue(),
                    (KSerializer) serializers[13].getValue(),
                    (KSerializer) serializers[14].getValue(),
                    (KSerializer) serializers[15].getValue(),
                    (KSerializer) serializers[16].getValue(),
                    (KSerializer) serializers[17].getValue(),
                    (KSerializer) serializers[18].getValue(),
                    (KSerializer) serializers[19].getValue(),
                    (KSerializer) serializers[20].getValue(),
                    (KSerializer) serializers[21].getValue(),
                    (KSerializer) serializers[22].getValue()
            };
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each arrival in
         * seen. It then passes the locals and the mask to the mask-taking constructor, which fills
         * defaults and rejects a missing exportedAt.
         */
        @Override
        public final BackupData deserialize(Decoder decoder) {
            // Throws NullPointerException at once when decoder is null.
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            // The structure opened here is closed by endStructure only if the loop ends through
            // index -1.
            CompositeInput input = CompositeInput.of(decoder.beginStructure(descriptor2));
            LazyValue[] serializers = BackupData.lazySerializers;
            // Locals start as null or 0. They reach the new object only when their bit is set,
            // because the constructor replaces unset ones with defaults.
            List profile = null;
            List people = null;
            List reminders = null;
            List expenses = null;
            List moods = null;
            List health = null;
            List meals = null;
            List notes = null;
            List goals = null;
            List goalSteps = null;
            List cards = null;
            List conversations = null;
            List memories = null;
            List documents = null;
            List assetFields = null;
            List assetRelations = null;
            List assetVault = null;
            List planEntries = null;
            List plans = null;
            List messages = null;
            List assets = null;
            int seen = 0;
            int version = 0;
            String exportedAt = null;

            // The loop stops only on index -1. Every index from 0 to 22 decodes one element and
            // sets that element's bit.
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A decoded version is kept even when it is 0, because bit 1 is set along
                        // with it.
                        version = input.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Setting bit 2 is what lets the constructor accept the result.
                        exportedAt = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The local's current value goes in as the last argument and the returned
                        // list replaces it, so if memories appears twice, the local holds the
                        // result of the second call.
                        memories = (List) input.decodeSerializableElement(
                                descriptor2,
                                2,
                                (KSerializer) serializers[2].getValue(),
                                memories);
                        // Element i sets bit 1 << i; here 1 << 2 = 4.
                        seen |= 4;
                        break;
                    case 3:
                        documents = (List) input.decodeSerializableElement(
                                descriptor2,
                                3,
                                (KSerializer) serializers[3].getValue(),
                                documents);
                        seen |= 8;
                        break;
                    case 4:
                        people = (List) input.decodeSerializableElement(
                                descriptor2,
                                4,
                                (KSerializer) serializers[4].getValue(),
                                people);
                        seen |= 16;
                        break;
                    case 5:
                        reminders = (List) input.decodeSerializableElement(
                                descriptor2,
                                5,
                                (KSerializer) serializers[5].getValue(),
                                reminders);
                        seen |= 32;
                        break;
                    case 6:
                        expenses = (List) input.decodeSerializableElement(
                                descriptor2,
                                6,
                                (KSerializer) serializers[6].getValue(),
                                expenses);
                        seen |= 64;
                        break;
                    case 7:
                        moods = (List) input.decodeSerializableElement(
                                descriptor2,
                                7,
                                (KSerializer) serializers[7].getValue(),
                                moods);
                        seen |= 128;
                        break;
                    case 8:
                        health = (List) input.decodeSerializableElement(
                                descriptor2,
                                8,
                                (KSerializer) serializers[8].getValue(),
                                health);
                        seen |= 256;
                        break;
                    case 9:
                        meals = (List) input.decodeSerializableElement(
                                descriptor2,
                                9,
                                (KSerializer) serializers[9].getValue(),
                                meals);
                        seen |= 512;
                        break;
                    case 10:
                        notes = (List) input.decodeSerializableElement(
                                descriptor2,
                                10,
                                (KSerializer) serializers[10].getValue(),
                                notes);
                        seen |= 1024;
                        break;
                    case 11:
                        // Element 11 reads serializers[11], the slot built with factory code 15,
                        // and sets bit 2048.
                        goals = (List) input.decodeSerializableElement(
                                descriptor2,
                                11,
                                (KSerializer) serializers[11].getValue(),
                                goals);
                        seen |= 2048;
                        break;
                    case 12:
                        // Element 12 reads serializers[12], built with factory code 14, and sets
                        // bit 4096.
                        goalSteps = (List) input.decodeSerializableElement(
                                descriptor2,
                                12,
                                (KSerializer) serializers[12].getValue(),
                                goalSteps);
                        seen |= 4096;
                        break;
                    case 13:
                        cards = (List) input.decodeSerializableElement(
                                descriptor2,
                                13,
                                (KSerializer) serializers[13].getValue(),
                                cards);
                        seen |= 8192;
                        break;
                    case 14:
                        profile = (List) input.decodeSerializableElement(
                                descriptor2,
                                14,
                                (KSerializer) serializers[14].getValue(),
                                profile);
                        seen |= 16384;
                        break;
                    case 15:
                        conversations = (List) input.decodeSerializableElement(
                                descriptor2,
                                15,
                                (KSerializer) serializers[15].getValue(),
                                conversations);
                        seen |= 32768;
                        break;
                    case 16:
                        messages = (List) input.decodeSerializableElement(
                                descriptor2,
                                16,
                                (KSerializer) serializers[16].getValue(),
                                messages);
                        seen |= 65536;
                        break;
                    case 17:
                        plans = (List) input.decodeSerializableElement(
                                descriptor2,
                                17,
                                (KSerializer) serializers[17].getValue(),
                                plans);
                        seen |= 131072;
                        break;
                    case 18:
                        planEntries = (List) input.decodeSerializableElement(
                                descriptor2,
                                18,
                                (KSerializer) serializers[18].getValue(),
                                planEntries);
                        seen |= 262144;
                        break;
                    case 19:
                        assetVault = (List) input.decodeSerializableElement(
                                descriptor2,
                                19,
                                (KSerializer) serializers[19].getValue(),
                                assetVault);
                        seen |= 524288;
                        break;
                    case 20:
                        assets = (List) input.decodeSerializableElement(
                                descriptor2,
                                20,
                                (KSerializer) serializers[20].getValue(),
                                assets);
                        seen |= 1048576;
                        break;
                    case 21:
                        // assetFields reads slot 21, whose factory code is 4, and sets 1 << 21 =
                        // 2097152.
                        assetFields = (List) input.decodeSerializableElement(
                                descriptor2,
                                21,
                                (KSerializer) serializers[21].getValue(),
                                assetFields);
                        seen |= 2097152;
                        break;
                    case 22:
                        // Last element: slot 22 with factory code 6, and bit 4194304.
                        assetRelations = (List) input.decodeSerializableElement(
                                descriptor2,
                                22,
                                (KSerializer) serializers[22].getValue(),
                                assetRelations);
                        seen |= 4194304;
                        break;
                    // Any index other than -1 and 0 to 22 goes to throwUnknownIndex. If that call
                    // returns, null is returned, so no object is built and endStructure is never
                    // reached.
                    default:
                        IllegalStateThrower.throwUnknownIndex(index);
                        return null;
                }
            }
            // Closed before construction, so a missing exportedAt is reported only after the whole
            // structure has been read.
            input.endStructure(descriptor2);
            // The mask comes first, and the remaining arguments must follow the constructor's
            // parameter order, which differs from the order the locals were declared in.
            return new BackupData(
                    seen,
                    version,
                    exportedAt,
                    memories,
                    documents,
                    people,
                    reminders,
                    expenses,
                    moods,
                    health,
                    meals,
                    notes,
                    goals,
                    goalSteps,
                    cards,
                    profile,
                    conversations,
                    messages,
                    plans,
                    planEntries,
                    assetVault,
                    assets,
                    assetFields,
                    assetRelations);
        }

        /**
         * BackupData has no type parameters, so this returns the shared ResultBase.NO_SERIALIZERS.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.NO_SERIALIZERS;
        }

        /**
         * Returns the single descriptor object built in the static block, the same one on every
         * call.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. exportedAt is always written; the others are written
         * only when they differ from their decode-side defaults or shouldEncodeElementDefault
         * returns true. Left-out elements are filled with those same defaults by the mask
         * constructor when read back.
         */
        public final void serialize(Encoder encoder, BackupData value) {
            // Both arguments are checked for null through getClass before the structure is opened.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeOutput output = CompositeOutput.of(encoder.beginStructure(descriptor2));
            LazyValue[] serializers = BackupData.lazySerializers;
            // A version of 1 is skipped unless defaults are requested, while 2 or 0 is written.
            // This call takes the index and value before the descriptor, unlike the other encode
            // calls here.
            if (output.shouldEncodeElementDefault(descriptor2) || value.version != 1) {
                output.encodeIntElement(0, value.version, descriptor2);
            }
            // Written unconditionally, since decoding fails without it.
            output.encodeStringElement(descriptor2, 1, value.exportedAt);
            // When i03.s(memories, xs1.U) holds, the list is left out and the decoder later puts
            // xs1.U in its place. shouldEncodeElementDefault is asked again for each element.
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.memories,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), value.memories);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.documents,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), value.documents);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.people,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 4, (KSerializer) serializers[4].getValue(), value.people);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.reminders,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 5, (KSerializer) serializers[5].getValue(), value.reminders);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.expenses,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 6, (KSerializer) serializers[6].getValue(), value.expenses);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.moods,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 7, (KSerializer) serializers[7].getValue(), value.moods);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.health,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 8, (KSerializer) serializers[8].getValue(), value.health);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.meals,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 9, (KSerializer) serializers[9].getValue(), value.meals);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.notes,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 10, (KSerializer) serializers[10].getValue(), value.notes);
            }
            // goals is element 11 and uses serializers[11], the same slot deserialize reads for
            // it.
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.goals,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 11, (KSerializer) serializers[11].getValue(), value.goals);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.goalSteps,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 12, (KSerializer) serializers[12].getValue(), value.goalSteps);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.cards,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 13, (KSerializer) serializers[13].getValue(), value.cards);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.profile,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 14, (KSerializer) serializers[14].getValue(), value.profile);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.conversations,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 15, (KSerializer) serializers[15].getValue(), value.conversations);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.messages,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 16, (KSerializer) serializers[16].getValue(), value.messages);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.plans,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 17, (KSerializer) serializers[17].getValue(), value.plans);
            }
            // planEntries, element 18, follows the same omit-or-write rule through slot 18.
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.planEntries,
                    xs1.U)) {
                output.encodeSerializableElement(
                        descriptor2,
                        18,
                        (KSerializer) serializers[18].getValue(),
                        value.planEntries);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.assetVault,
                    xs1.U)) {
                output.encodeSerializableElement(
                        descriptor2,
                        19,
                        (KSerializer) serializers[19].getValue(),
                        value.assetVault);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.assets,
                    xs1.U)) {
                output.encodeSerializableElement(descriptor2, 20, (KSerializer) serializers[20].getValue(), value.assets);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.assetFields,
                    xs1.U)) {
                output.encodeSerializableElement(
                        descriptor2,
                        21,
                        (KSerializer) serializers[21].getValue(),
                        value.assetFields);
            }
            // assetRelations, element 22, is the last element written before the structure is
            // closed.
            if (output.shouldEncodeElementDefault(descriptor2) || !i03.s(
                    value.assetRelations,
                    xs1.U)) {
                output.encodeSerializableElement(
                        descriptor2,
                        22,
                        (KSerializer) serializers[22].getValue(),
                        value.assetRelations);
            }
            // Closes the structure opened at the start of this method, after all 23 elements have
            // been considered.
            output.endStructure(descriptor2);
        }

        /**
         * Untyped entry point: it casts and forwards, so a value that is not a BackupData fails
         * with ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupData) value);
        }
    }
}

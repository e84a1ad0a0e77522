/*
 * Holds one chat card's sixteen fields and converts it to and from JSON through the nested
 * $serializer, whose descriptor fixes an index order shared by the seen-bit constructor, the
 * default masks, copy$default, deserialize, serialize and the serializers array: field n maps to
 * bit 1 << n. Decoding collects fields into locals, records each present one as a bit, then hands
 * everything to the seen-bit constructor, which rejects input lacking type or title and fills
 * defaults for the rest. Encoding skips fields still at their default unless the encoder asks for
 * defaults, so a decoded card matches the encoded one. The convenience constructors reach the
 * all-fields constructor through the mask constructor.
 */
package ai.welneren.agent;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ByteArrays;
import unnamed.CollectionConstants;
import unnamed.CollectionUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.DatabaseHelper;
import unnamed.DoubleSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import kotlinx.serialization.json.Json;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.LocaleOps;
import unnamed.LongSerializer;
import unnamed.ResultBase;
import unnamed.SerializationChecks;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * A card shown in the chat, read from and written as JSON.
 */
public final class ChatCard {
    /**
     * Static companion instance; toJson asks it for the serializer, and parseChatCard reaches the
     * same parser class.
     */
    public static final ChatCardParser Companion = new ChatCardParser();

    /** The companion's parser as Kotlin callers name it on the class. */
    public static ChatCard parseChatCard(String json) {
        // Static call on the parser class; the Companion field is not used on this path.
        return ChatCardParser.parseChatCard(json);
    }

    // Lazily created serializers for fields that need their own; only
    // "suggestions" (index 10) has one.
    public static final LazyValue[] serializers;

    // Only "type" and "title" are required; the rest are optional.
    // `state` defaults to "active" when absent.
    public final String type;

    /**
     * Nullable, element 1, bit 2; left out of the JSON when null unless defaults are encoded.
     */
    public final Long id;

    public final String title;

    public final String date;

    public final String time;

    public final Double amount;

    public final String category;

    public final String note;

    /**
     * Nullable, element 8, bit 256.
     */
    public final Long startMillis;

    /**
     * Element 9, bit 512, with a plain non-null string serializer; copy$default null-checks it
     * before building a card.
     */
    public final String state;

    /**
     * Element 10, bit 1024, and the only field whose serializer comes from serializers slot 10;
     * the call-card form turns a null argument into the empty list.
     */
    public final List<Suggestion> suggestions;

    /**
     * Element 11, bit 2048; copy$default sets it to true unless bit 2048 of its mask keeps the old
     * value.
     */
    public final boolean suggestionsUsed;

    public final String owner;

    public final String masked;

    /**
     * Element 14, bit 16384; like suggestionsUsed it defaults to false and is written only when
     * true or when defaults are encoded.
     */
    public final boolean hasImage;

    /**
     * Nullable, element 15, bit 32768; copy$default always keeps the original value.
     */
    public final String ref;

    static {
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        SerializerFactory suggestionsSerializer = new SerializerFactory((byte) 28);
        // Sixteen slots, one per descriptor element, so a slot's index must equal the element's
        // index; childSerializers, deserialize and serialize each read slot 10, and the other
        // slots are null.
        serializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, LazyFactory.lazy(publication, suggestionsSerializer), null, null, null, null, null};
    }

    /** Used by the serializer; the bits of [seen] mark the fields present in the input. */
    public ChatCard(int seen, String type, Long id, String title, String date, String time, Double amount,
            String category, String note, Long startMillis, String state, List suggestions,
            boolean suggestionsUsed, String owner, String masked, boolean hasImage, String ref) {
        // Mask 5 is bits 1 (type) and 4 (title). Example: seen = 13 (type, title, date) gives 13 &
        // 5 = 5 and passes; seen = 1 gives 1 and raises the missing-field exception.
        if (5 != (seen & 5)) {
            SerializationChecks.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Each optional field takes the decoded value only when its bit is set, otherwise its
        // default; a key present in the JSON with value null has its bit set and stays null.
        this.id = (seen & 2) == 0 ? null : id;
        this.title = title;
        this.date = (seen & 8) == 0 ? null : date;
        this.time = (seen & 16) == 0 ? null : time;
        this.amount = (seen & 32) == 0 ? null : amount;
        this.category = (seen & 64) == 0 ? null : category;
        this.note = (seen & 128) == 0 ? null : note;
        this.startMillis = (seen & 256) == 0 ? null : startMillis;
        // With seen = 5 the card gets state "active", the shared empty list for suggestions, false
        // for both booleans and null elsewhere.
        this.state = (seen & 512) == 0 ? "active" : state;
        this.suggestions = (seen & 1024) == 0 ? CollectionConstants.EMPTY_LIST : suggestions;
        this.suggestionsUsed = (seen & 2048) == 0 ? false : suggestionsUsed;
        this.owner = (seen & 4096) == 0 ? null : owner;
        this.masked = (seen & 8192) == 0 ? null : masked;
        this.hasImage = (seen & 16384) == 0 ? false : hasImage;
        this.ref = (seen & 32768) == 0 ? null : ref;
    }

    /**
     * Stores every argument as given, with no checks and no defaults; the mask constructor and
     * through it the two shorter forms all end here.
     */
    public ChatCard(String type, Long id, String title, String date,
            String time, Double amount, String category,
            String note, Long startMillis, String state,
            List suggestions, boolean suggestionsUsed, String owner,
            String masked, boolean hasImage, String ref) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
        this.amount = amount;
        this.category = category;
        this.note = note;
        this.startMillis = startMillis;
        this.state = state;
        this.suggestions = suggestions;
        this.suggestionsUsed = suggestionsUsed;
        this.owner = owner;
        this.masked = masked;
        this.hasImage = hasImage;
        this.ref = ref;
    }

    /**
     * Constructor with defaults: a set bit in [mask] leaves that field at its
     * default. State is always "active" and suggestionsUsed always false.
     */
    public ChatCard(String type,
            Long id,
            String title,
            String date,
            String time,
            Double amount,
            String category,
            String note,
            Long startMillis,
            List suggestions,
            String owner,
            String masked,
            boolean hasImage,
            String ref,
            int mask) {
        // Mask bits match the descriptor bits (id 2, date 8 … ref 32768). Bits 1, 4, 512 and 2048
        // change nothing here, because type and title always come from the arguments and state and
        // suggestionsUsed are fixed. Example: mask 1024 with suggestions null yields the empty
        // list.
        this(type, (mask & 2) != 0 ? null : id, title, (mask & 8) != 0 ? null : date,
                (mask & 16) != 0 ? null : time, (mask & 32) != 0 ? null : amount,
                (mask & 64) != 0 ? null : category, (mask & 128) != 0 ? null : note,
                (mask & 256) != 0 ? null : startMillis, "active",
                (mask & 1024) != 0 ? CollectionConstants.EMPTY_LIST : suggestions, false,
                (mask & 4096) != 0 ? null : owner, (mask & 8192) != 0 ? null : masked,
                (mask & 16384) != 0 ? false : hasImage, (mask & 32768) != 0 ? null : ref);
    }

    /** The call-card tool's form (ToolHandlers): every field but state and suggestionsUsed, which take their defaults. */
    public ChatCard(String type, Long id, String title, String date, String time, Double amount, String category, String note,
            Long startMillis, List suggestions, String owner, String masked, boolean hasImage, String ref) {
        // Null suggestions sets bit 1024 so the card gets the empty list instead of null; every
        // other argument, null or not, passes through unchanged.
        this(type, id, title, date, time, amount, category, note, startMillis, suggestions, owner, masked, hasImage, ref,
                suggestions == null ? 1024 : 0);
    }

    /** The Kotlin callers' form: the first eight fields given, the rest at their defaults. */
    public ChatCard(String type, Long id, String title, String date, String time, Double amount, String category, String note) {
        // 65280 is 0xFF00, the bits of startMillis through ref (256 to 32768), so those fields
        // become null, the empty list or false whatever is passed; the first eight arguments are
        // kept as given.
        this(type, id, title, date, time, amount, category, note, null, null, null, null, false, null, 65280);
    }

    /** Encodes this card as JSON. */
    public final String toJson() {
        // Json.Default does not encode defaults, so fields still at their default values are left
        // out of the string.
        return Json.Default.encodeToString(ChatCard.Companion.serializer(), this);
    }

    /** Date and time for display, joined with a space. */
    public final String dateTime() {
        // Null parts are filtered out of the two-element array before the join, so a missing date
        // or time leaves no stray space.
        return CollectionUtils.joinToString$default(
                ByteArrays.filterNotNull(new String[]{this.date, this.time}), " ", null, null, null, 62);
    }

    /**
     * Return a copy with title, date, time, note, state, suggestions, owner,
     * masked and hasImage replaced, except where the matching bit of [i] is
     * set, which keeps the card's own value. [suggestionsUsed] becomes true
     * unless its bit is set.
     */
    public static ChatCard copy$default(ChatCard chatCard, String str, String str2, String str3, String str4, String str5, List list, String str6, String str7, boolean z, int i) {
        // Type, id, amount, category, startMillis and ref always come from the original; each
        // other field takes the argument unless its bit (4 for title up to 16384 for hasImage) is
        // set.
        String str8 = chatCard.type;
        Long l = chatCard.id;
        String str9 = (i & 4) != 0 ? chatCard.title : str;
        String str10 = (i & 8) != 0 ? chatCard.date : str2;
        String str11 = (i & 16) != 0 ? chatCard.time : str3;
        Double d = chatCard.amount;
        String str12 = chatCard.category;
        String str13 = (i & 128) != 0 ? chatCard.note : str4;
        Long l2 = chatCard.startMillis;
        String str14 = (i & 512) != 0 ? chatCard.state : str5;
        List list2 = (i & 1024) != 0 ? chatCard.suggestions : list;
        // Example: i with bit 2048 keeps the old flag; without it the copy is marked true even if
        // the original was false.
        boolean z2 = (i & 2048) != 0 ? chatCard.suggestionsUsed : true;
        String str15 = (i & 4096) != 0 ? chatCard.owner : str6;
        String str16 = (i & 8192) != 0 ? chatCard.masked : str7;
        boolean z3 = (i & 16384) != 0 ? chatCard.hasImage : z;
        String str17 = chatCard.ref;
        // The getClass calls act as null checks: a null card, type, title, state or suggestions
        // list throws NullPointerException before any card is built.
        chatCard.getClass();
        str8.getClass();
        str9.getClass();
        str14.getClass();
        list2.getClass();
        // Goes straight to the all-fields constructor, so no defaults are reapplied: a null date
        // argument with bit 8 clear gives a null date.
        return new ChatCard(str8, l, str9, str10, str11, d, str12, str13, l2, str14, list2, z2, str15, str16, z3, str17);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all sixteen fields in declaration order and returns at the first difference;
        // booleans compare with != and the others through LocaleOps.equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatCard)) {
            return false;
        }
        ChatCard chatCard = (ChatCard) obj;
        if (!LocaleOps.equal(this.type, chatCard.type)) {
            return false;
        }
        if (!LocaleOps.equal(this.id, chatCard.id)) {
            return false;
        }
        if (!LocaleOps.equal(this.title, chatCard.title)) {
            return false;
        }
        if (!LocaleOps.equal(this.date, chatCard.date)) {
            return false;
        }
        if (!LocaleOps.equal(this.time, chatCard.time)) {
            return false;
        }
        if (!LocaleOps.equal(this.amount, chatCard.amount)) {
            return false;
        }
        if (!LocaleOps.equal(this.category, chatCard.category)) {
            return false;
        }
        if (!LocaleOps.equal(this.note, chatCard.note)) {
            return false;
        }
        if (!LocaleOps.equal(this.startMillis, chatCard.startMillis)) {
            return false;
        }
        if (!LocaleOps.equal(this.state, chatCard.state)) {
            return false;
        }
        if (!LocaleOps.equal(this.suggestions, chatCard.suggestions)) {
            return false;
        }
        if (this.suggestionsUsed != chatCard.suggestionsUsed) {
            return false;
        }
        if (!LocaleOps.equal(this.owner, chatCard.owner)) {
            return false;
        }
        if (!LocaleOps.equal(this.masked, chatCard.masked)) {
            return false;
        }
        if (this.hasImage != chatCard.hasImage) {
            return false;
        }
        return LocaleOps.equal(this.ref, chatCard.ref);
    }

    @Override
    public final int hashCode() {
        // Uses the same sixteen fields as equals in the same order, multiplying by 31 between
        // fields; nullable fields handled inline add 0 when null, but type is dereferenced
        // directly.
        int hashCode = this.type.hashCode() * 31;
        Long l = this.id;
        int combine = HashUtils.combine((hashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.title);
        String str = this.date;
        int hashCode2 = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.time;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.amount;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String str3 = this.category;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.note;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l2 = this.startMillis;
        int combine2 = HashUtils.combine((hashCode6 + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.state);
        int combineList = Concatenator.combineList(this.suggestions, combine2, 31);
        int combineBoolean = Concatenator.combineBoolean(combineList, 31, this.suggestionsUsed);
        String str5 = this.owner;
        int hashCode7 = (combineBoolean + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.masked;
        int combineBoolean2 = Concatenator.combineBoolean((hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.hasImage);
        String str7 = this.ref;
        return combineBoolean2 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, ending with a closing parenthesis.
        StringBuilder sb = new StringBuilder("ChatCard(type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        Concatenator.appendAll(sb, this.title, ", date=", this.date, ", time=");
        sb.append(this.time);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", category=");
        Concatenator.appendAll(sb, this.category, ", note=", this.note, ", startMillis=");
        sb.append(this.startMillis);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", suggestions=");
        sb.append(this.suggestions);
        sb.append(", suggestionsUsed=");
        sb.append(this.suggestionsUsed);
        sb.append(", owner=");
        Concatenator.appendAll(sb, this.owner, ", masked=", this.masked, ", hasImage=");
        sb.append(this.hasImage);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(")");
        return sb.toString();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ChatCard has no type parameters, so no serializers are needed for them.
            return ResultBase.EMPTY;
        }

        static {
            // Sixteen elements; the second argument to addElement marks an element optional, and
            // only type and title are added as false, matching mask 5 in the seen-bit constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ai.welneren.agent.ChatCard", INSTANCE, 16);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("date", true);
            generatedDescriptor.addElement("time", true);
            generatedDescriptor.addElement("amount", true);
            generatedDescriptor.addElement("category", true);
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("startMillis", true);
            // State is optional on input but not nullable, so a missing key gets "active" while an
            // explicit JSON null is not accepted by its plain string serializer.
            generatedDescriptor.addElement("state", true);
            generatedDescriptor.addElement("suggestions", true);
            generatedDescriptor.addElement("suggestionsUsed", true);
            generatedDescriptor.addElement("owner", true);
            generatedDescriptor.addElement("masked", true);
            generatedDescriptor.addElement("hasImage", true);
            generatedDescriptor.addElement("ref", true);

            descriptor = generatedDescriptor;
        }

        /**
         * Private so that INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] $childSerializers = ChatCard.serializers;
            // One serializer per element in index order; nullable wrappers are used exactly on the
            // fields that may hold null, while type, title, state, the suggestions list and both
            // booleans use non-null serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, DatabaseHelper.nullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE, DatabaseHelper.nullable(StringSerializer.INSTANCE), DatabaseHelper.nullable(StringSerializer.INSTANCE), DatabaseHelper.nullable(DoubleSerializer.INSTANCE), DatabaseHelper.nullable(StringSerializer.INSTANCE), DatabaseHelper.nullable(StringSerializer.INSTANCE), DatabaseHelper.nullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer) $childSerializers[10].getValue(), BooleanSerializer.INSTANCE, DatabaseHelper.nullable(StringSerializer.INSTANCE), DatabaseHelper.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, DatabaseHelper.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ChatCard deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] $childSerializers = ChatCard.serializers;
            // Locals start at null or false; a field missing from the input keeps this value, and
            // the seen-bit constructor then replaces it with the field's default.
            boolean hasImage = false;
            boolean suggestionsUsed = false;
            String ref = null;
            String type = null;
            Long id = null;
            String title = null;
            String state = null;
            String owner = null;
            String masked = null;
            List suggestions = null;
            String time = null;
            String date = null;
            Long startMillis = null;
            Double amount = null;
            String category = null;
            String note = null;
            boolean z = true;
            int i = 0;

            // Reads elements in whatever order the decoder reports them until it returns -1; each
            // case stores the value and sets bit 1 << index in i. A repeated key overwrites the
            // earlier value, and the nullable decoders receive the previous value as their
            // old-value argument.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        type = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        id = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, id);
                        i |= 2;
                        break;
                    case 2:
                        title = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        date = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, date);
                        i |= 8;
                        break;
                    case 4:
                        time = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, time);
                        i |= 16;
                        break;
                    case 5:
                        amount = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, amount);
                        i |= 32;
                        break;
                    case 6:
                        category = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, category);
                        i |= 64;
                        break;
                    case 7:
                        note = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, note);
                        i |= 128;
                        break;
                    case 8:
                        startMillis = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, startMillis);
                        i |= 256;
                        break;
                    case 9:
                        state = beginStructure.decodeStringElement(serialDescriptor, 9);
                        i |= 512;
                        break;
                    case 10:
                        // Uses the lazily created list serializer from slot 10, the same one
                        // childSerializers reports and serialize writes with.
                        suggestions = (List) beginStructure.decodeSerializableElement(serialDescriptor, 10, (KSerializer) $childSerializers[10].getValue(), suggestions);
                        i |= 1024;
                        break;
                    case 11:
                        suggestionsUsed = beginStructure.decodeBooleanElement(serialDescriptor, 11);
                        i |= 2048;
                        break;
                    case 12:
                        owner = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, owner);
                        i |= 4096;
                        break;
                    case 13:
                        masked = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, masked);
                        i |= 8192;
                        break;
                    case 14:
                        hasImage = beginStructure.decodeBooleanElement(serialDescriptor, 14);
                        i |= 16384;
                        break;
                    case 15:
                        ref = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, ref);
                        i |= 32768;
                        break;
                    default:
                        // An index outside -1 to 15 names no element of this descriptor and goes
                        // to throwUnknownIndex.
                        IllegalStateThrower.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            // The structure is closed before the card is built, so the missing-field check in the
            // constructor runs only after the whole object has been read.
            beginStructure.endStructure(serialDescriptor);
            // Example: {"type":"x","title":"y","amount":2.5} gives i = 1 | 4 | 32 = 37, so the
            // card keeps amount 2.5 and the rest take their defaults.
            return new ChatCard(i, type, id, title, date, time, amount, category, note, startMillis, state, suggestions, suggestionsUsed, owner, masked, hasImage, ref);
        }

        /**
         * Writes type and title every time, then each optional field only when the encoder asks
         * for defaults or the value differs from its default, so omitted keys are exactly those
         * the seen-bit constructor fills back on decode.
         */
        public void serialize(Encoder encoder, ChatCard chatCard) {
            // Null checks: a null encoder or card throws NullPointerException before anything is
            // written.
            encoder.getClass();
            chatCard.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] $childSerializers = ChatCard.serializers;

            beginStructure.encodeStringElement(serialDescriptor, 0, chatCard.type);
            // Nullable fields default to null, so a null id is left out rather than written as
            // JSON null unless defaults are encoded; the same rule covers date through startMillis
            // and owner, masked and ref.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, chatCard.id);
            }
            beginStructure.encodeStringElement(serialDescriptor, 2, chatCard.title);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.date != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, chatCard.date);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.time != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, chatCard.time);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.amount != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, chatCard.amount);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.category != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, chatCard.category);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.note != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, chatCard.note);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.startMillis != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, chatCard.startMillis);
            }
            // `state` defaults to "active"; it is written only when it differs.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !LocaleOps.equal(chatCard.state, "active")) {
                beginStructure.encodeStringElement(serialDescriptor, 9, chatCard.state);
            }
            // `suggestions` defaults to empty; it is written only when not empty.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !LocaleOps.equal(chatCard.suggestions, CollectionConstants.EMPTY_LIST)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 10, (KSerializer) $childSerializers[10].getValue(), chatCard.suggestions);
            }
            // Booleans default to false and are written only when true or when defaults are
            // encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.suggestionsUsed) {
                beginStructure.encodeBooleanElement(serialDescriptor, 11, chatCard.suggestionsUsed);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.owner != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, chatCard.owner);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.masked != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, chatCard.masked);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.hasImage) {
                beginStructure.encodeBooleanElement(serialDescriptor, 14, chatCard.hasImage);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || chatCard.ref != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, chatCard.ref);
            }
            // Closes the object after all sixteen elements are considered, in index order.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; anything that is not a ChatCard fails the
            // cast with ClassCastException.
            serialize(encoder, (ChatCard) o);
        }
    }
}

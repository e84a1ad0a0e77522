/*
 * Defines an immutable chat-message record and its kotlinx.serialization serializer, kept in step
 * by one element numbering. Element n of the descriptor, slot n of the child-serializer array and
 * bit 1<<n of the seen and copy masks all refer to the same field, from id at 0 to extraImages at
 * 15. Decoding collects elements in any order into locals and a seen bitmask, then hands both to
 * the mask constructor, which fills in defaults for unread optional fields. Encoding writes the
 * two required fields always and leaves out optional fields that hold their default, unless the
 * format asks for defaults.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.DataClassSupport;
import unnamed.DecodingErrors;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.SerializerInitializer;
import unnamed.Serializers;
import unnamed.StringSerializer;
import unnamed.Synthesized;
import unnamed.UidGenerator;

/**
 * Sixteen public final fields with value semantics: equals, hashCode and toString each cover every
 * field. Only conversationId and role are required when decoding; every other field has a default
 * that the mask constructor restores.
 */
public final class MessageEntity {
    public static final MessageEntityCompanion Companion = new MessageEntityCompanion();
    /**
     * Holds a lazy serializer only for slot 15, extraImages; the other slots are null because
     * their serializers are built directly in childSerializers. PUBLICATION mode allows the
     * initializer to run more than once under concurrent first access, but only one result is ever
     * published.
     */
    public static final Lazy[] $childSerializers;
    /**
     * Defaults to 0 when absent on decode and when built by the short constructor.
     */
    public final long id;
    public final long conversationId;
    public final String role;
    public final String content;
    public final String imagePath;
    public final String toolCallsJson;
    public final String toolCallId;
    public final String toolName;
    public final String toolArgs;
    public final String toolTitle;
    public final String toolStatus;
    public final String error;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis when not supplied.
     */
    public final long createdAt;
    public final String cardJson;
    /**
     * Non-null string; a fresh one comes from UidGenerator.newUid when not supplied.
     */
    public final String uid;
    /**
     * Defaults to EmptyList.INSTANCE rather than null; hashCode dereferences it directly, so it
     * must not be null.
     */
    public final List extraImages;

    static {
        // Builds the extraImages list serializer on first use of the lazy below.
        SerializerInitializer extraImagesInitializer = new SerializerInitializer((byte) 27);
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, extraImagesInitializer)};
    }

    /**
     * Deserialization constructor: bit n of {@code seen} marks element n as read; missing optional
     * elements take their defaults.
     */
    public MessageEntity(int seen, long id, long conversationId, String role, String content, String imagePath,
            String toolCallsJson, String toolCallId, String toolName, String toolArgs, String toolTitle,
            String toolStatus, String error, long createdAt, String cardJson, String uid, List extraImages) {
        // Bits 1 and 2 (mask 6) are conversationId and role, the only required elements. If seen
        // is 5, bit 2 is clear, so role is reported missing and construction stops with an
        // exception.
        if (6 != (seen & 6)) {
            MissingFieldErrors.throwMissingFields(seen, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? 0L : id;
        this.conversationId = conversationId;
        this.role = role;
        if ((seen & 8) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 0x10) == 0) {
            this.imagePath = null;
        } else {
            this.imagePath = imagePath;
        }
        if ((seen & 0x20) == 0) {
            this.toolCallsJson = null;
        } else {
            this.toolCallsJson = toolCallsJson;
        }
        if ((seen & 0x40) == 0) {
            this.toolCallId = null;
        } else {
            this.toolCallId = toolCallId;
        }
        if ((seen & 0x80) == 0) {
            this.toolName = null;
        } else {
            this.toolName = toolName;
        }
        if ((seen & 0x100) == 0) {
            this.toolArgs = null;
        } else {
            this.toolArgs = toolArgs;
        }
        if ((seen & 0x200) == 0) {
            this.toolTitle = null;
        } else {
            this.toolTitle = toolTitle;
        }
        if ((seen & 0x400) == 0) {
            this.toolStatus = null;
        } else {
            this.toolStatus = toolStatus;
        }
        if ((seen & 0x800) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        // A missing createdAt becomes the clock reading at decode time, so decoding the same input
        // twice can yield different values.
        this.createdAt = (seen & 0x1000) == 0 ? System.currentTimeMillis() : createdAt;
        if ((seen & 0x2000) == 0) {
            this.cardJson = null;
        } else {
            this.cardJson = cardJson;
        }
        String resolvedUid;
        // A missing uid is replaced by a newly generated one, so two decodes of input lacking uid
        // give different entities.
        if ((seen & 0x4000) == 0) {
            SecureRandom random = UidGenerator.random;
            resolvedUid = UidGenerator.newUid();
        } else {
            resolvedUid = uid;
        }
        this.uid = resolvedUid;
        // Bit 0x8000 is element 15; without it the list is the shared empty list.
        this.extraImages = (seen & 0x8000) == 0 ? EmptyList.INSTANCE : extraImages;
    }

    /**
     * Copies the entity; for every bit set in {@code mask} the entity's current value is kept
     * instead of the given one.
     */
    public static MessageEntity copy(MessageEntity entity, String content, String imagePath, String toolTitle,
            String toolStatus, String cardJson, List extraImages, int mask) {
        // Only six fields can be replaced; id, conversationId, role, the tool-call fields, error,
        // createdAt and uid always carry over. Mask bits use element positions, so to replace only
        // toolStatus, pass 0xA218 (bits 8, 0x10, 0x200, 0x2000, 0x8000), leaving 0x400 clear.
        long id = entity.id;
        long conversationId = entity.conversationId;
        String role = entity.role;
        String newContent = (mask & 8) != 0 ? entity.content : content;
        String newImagePath = (mask & 0x10) != 0 ? entity.imagePath : imagePath;
        String toolCallsJson = entity.toolCallsJson;
        String toolCallId = entity.toolCallId;
        String toolName = entity.toolName;
        String toolArgs = entity.toolArgs;
        String newToolTitle = (mask & 0x200) != 0 ? entity.toolTitle : toolTitle;
        String newToolStatus = (mask & 0x400) != 0 ? entity.toolStatus : toolStatus;
        String error = entity.error;
        long createdAt = entity.createdAt;
        String newCardJson = (mask & 0x2000) != 0 ? entity.cardJson : cardJson;
        String uid = entity.uid;
        List newExtraImages;
        if ((mask & 0x8000) != 0) {
            newExtraImages = entity.extraImages;
        } else {
            newExtraImages = extraImages;
        }
        // The full constructor applies no defaults, so a null passed for a replaced field stays
        // null.
        return new MessageEntity(id, conversationId, role, newContent, newImagePath, toolCallsJson, toolCallId,
                toolName, toolArgs, newToolTitle, newToolStatus, error, createdAt, newCardJson, uid, newExtraImages);
    }

    /**
     * Compares all sixteen fields in declaration order: longs with != and reference fields through
     * Objects2.areEqual, returning false on the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageEntity)) {
            return false;
        }
        MessageEntity entity = (MessageEntity) o;
        if (id != entity.id) {
            return false;
        }
        if (conversationId != entity.conversationId) {
            return false;
        }
        if (!Objects2.areEqual(role, entity.role)) {
            return false;
        }
        if (!Objects2.areEqual(content, entity.content)) {
            return false;
        }
        if (!Objects2.areEqual(imagePath, entity.imagePath)) {
            return false;
        }
        if (!Objects2.areEqual(toolCallsJson, entity.toolCallsJson)) {
            return false;
        }
        if (!Objects2.areEqual(toolCallId, entity.toolCallId)) {
            return false;
        }
        if (!Objects2.areEqual(toolName, entity.toolName)) {
            return false;
        }
        if (!Objects2.areEqual(toolArgs, entity.toolArgs)) {
            return false;
        }
        if (!Objects2.areEqual(toolTitle, entity.toolTitle)) {
            return false;
        }
        if (!Objects2.areEqual(toolStatus, entity.toolStatus)) {
            return false;
        }
        if (!Objects2.areEqual(error, entity.error)) {
            return false;
        }
        if (createdAt != entity.createdAt) {
            return false;
        }
        if (!Objects2.areEqual(cardJson, entity.cardJson)) {
            return false;
        }
        if (!Objects2.areEqual(this.uid, entity.uid)) {
            return false;
        }
        if (!Objects2.areEqual(extraImages, entity.extraImages)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same sixteen fields that equals compares into a running value with multiplier 31,
     * in declaration order, so entities that are equal hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = DataClassSupport.mixString(DataClassSupport.mixString(
                DataClassSupport.mixLong(Long.hashCode(id) * 31, 31, this.conversationId), 31, this.role), 31, content);
        int none = 0;
        String imagePath = this.imagePath;
        // Each nullable string adds 0 when null, then the total is multiplied by 31 before the
        // next field.
        int withImagePath = (hash + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
        String toolCallsJson = this.toolCallsJson;
        int withToolCallsJson = (withImagePath + (toolCallsJson == null ? 0 : toolCallsJson.hashCode())) * 31;
        String toolCallId = this.toolCallId;
        int withToolCallId = (withToolCallsJson + (toolCallId == null ? 0 : toolCallId.hashCode())) * 31;
        String toolName = this.toolName;
        int withToolName = (withToolCallId + (toolName == null ? 0 : toolName.hashCode())) * 31;
        String toolArgs = this.toolArgs;
        int withToolArgs = (withToolName + (toolArgs == null ? 0 : toolArgs.hashCode())) * 31;
        String toolTitle = this.toolTitle;
        int withToolTitle = (withToolArgs + (toolTitle == null ? 0 : toolTitle.hashCode())) * 31;
        String toolStatus = this.toolStatus;
        int withToolStatus = (withToolTitle + (toolStatus == null ? 0 : toolStatus.hashCode())) * 31;
        String error = this.error;
        int withCreatedAt = DataClassSupport.mixLong((withToolStatus + (error == null ? 0 : error.hashCode())) * 31, 31,
                createdAt);
        String cardJson = this.cardJson;
        int withUid = DataClassSupport.mixString((withCreatedAt + (cardJson != null ? cardJson.hashCode() : none)) * 31,
                31, uid);
        // extraImages is added last without a multiply and without a null check.
        return extraImages.hashCode() + withUid;
    }

    /**
     * Prints every field as name=value inside MessageEntity(...); nulls print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageEntity(id=");
        builder.append(id);
        builder.append(", conversationId=");
        builder.append(conversationId);
        builder.append(", role=");
        builder.append(role);
        Concatenator.appendFields(builder, ", content=", content, ", imagePath=", imagePath);
        Concatenator.appendFields(builder, ", toolCallsJson=", toolCallsJson, ", toolCallId=", toolCallId);
        Concatenator.appendFields(builder, ", toolName=", toolName, ", toolArgs=", toolArgs);
        Concatenator.appendFields(builder, ", toolTitle=", toolTitle, ", toolStatus=", toolStatus);
        return builder.append(", error=").append(error).append(", createdAt=").append(createdAt)
                .append(", cardJson=").append(cardJson).append(", uid=").append(uid).append(", extraImages=")
                .append(extraImages).append(")").toString();
    }

    /**
     * Assigns every field as given, with no defaults and no checks; the other constructors and
     * copy route through it.
     */
    public MessageEntity(long id, long conversationId, String role, String content, String imagePath,
            String toolCallsJson, String toolCallId, String toolName, String toolArgs, String toolTitle,
            String toolStatus, String error, long createdAt, String cardJson, String uid, List extraImages) {
        this.id = id;
        this.conversationId = conversationId;
        this.role = role;
        this.content = content;
        this.imagePath = imagePath;
        this.toolCallsJson = toolCallsJson;
        this.toolCallId = toolCallId;
        this.toolName = toolName;
        this.toolArgs = toolArgs;
        this.toolTitle = toolTitle;
        this.toolStatus = toolStatus;
        this.error = error;
        this.createdAt = createdAt;
        this.cardJson = cardJson;
        this.uid = uid;
        this.extraImages = extraImages;
    }

    /**
     * Creates a new message; for every bit set in {@code mask} the matching argument is replaced by
     * its default.
     */
    public MessageEntity(long conversationId, String role, String content, String toolCallsJson, String toolCallId,
            String toolName, String toolArgs, String error, String cardJson, int mask) {
        // id starts at 0; imagePath, toolTitle and toolStatus start null; createdAt is now; uid is
        // fresh; and extraImages is empty. A set mask bit swaps the matching argument for its
        // default. For example, mask 0x820 sets bit 0x20 and bit 0x800, so toolCallsJson and error
        // become null whatever was passed.
        this(0L, conversationId, role, (mask & 8) != 0 ? "" : content, null,
                (mask & 0x20) != 0 ? null : toolCallsJson,
                (mask & 0x40) != 0 ? null : toolCallId,
                (mask & 0x80) != 0 ? null : toolName,
                (mask & 0x100) != 0 ? null : toolArgs,
                null, null,
                (mask & 0x800) != 0 ? null : error,
                System.currentTimeMillis(),
                (mask & 0x2000) != 0 ? null : cardJson,
                UidGenerator.newUid(), EmptyList.INSTANCE);
    }

    /**
     * Stateless singleton; every MessageEntity encode and decode goes through INSTANCE.
     */
    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The boolean marks an element as optional; the insertion order fixes the element
            // indices that the decoder switch and the seen bits rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("ai.welneren.data.db.MessageEntity", INSTANCE, 16);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("conversationId", false);
            generatedDescriptor.addElement("role", false);
            generatedDescriptor.addElement("content", true);
            generatedDescriptor.addElement("imagePath", true);
            generatedDescriptor.addElement("toolCallsJson", true);
            generatedDescriptor.addElement("toolCallId", true);
            generatedDescriptor.addElement("toolName", true);
            generatedDescriptor.addElement("toolArgs", true);
            generatedDescriptor.addElement("toolTitle", true);
            generatedDescriptor.addElement("toolStatus", true);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("cardJson", true);
            generatedDescriptor.addElement("uid", true);
            generatedDescriptor.addElement("extraImages", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = MessageEntity.$childSerializers;
            Object[] serializers = new KSerializer[16];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            serializers[1] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = Serializers.nullable(stringSerializer);
            serializers[5] = Serializers.nullable(stringSerializer);
            serializers[6] = Serializers.nullable(stringSerializer);
            serializers[7] = Serializers.nullable(stringSerializer);
            serializers[8] = Serializers.nullable(stringSerializer);
            serializers[9] = Serializers.nullable(stringSerializer);
            serializers[10] = Serializers.nullable(stringSerializer);
            serializers[11] = Serializers.nullable(stringSerializer);
            serializers[12] = longSerializer;
            serializers[13] = Serializers.nullable(stringSerializer);
            serializers[14] = stringSerializer;
            // Forces the shared lazy, building the list serializer on first call.
            serializers[15] = childSerializers[15].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final MessageEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            Lazy[] childSerializers = MessageEntity.$childSerializers;
            long id = 0L;
            long conversationId = 0L;
            long createdAt = 0L;
            String toolTitle = null;
            String toolArgs = null;
            String toolName = null;
            String toolStatus = null;
            String imagePath = null;
            String toolCallId = null;
            String toolCallsJson = null;
            int seen = 0;
            String error = null;
            String cardJson = null;
            List extraImages = null;
            String role = null;
            String content = null;
            int reading = 1;
            String uid = null;
            // Whether a case uses break or continue, control returns to the loop test; only
            // reading set to 0 ends it.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 from decodeElementIndex signals that no elements remain.
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        conversationId = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        role = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        content = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The value read so far is passed back in, so a repeated element
                        // overwrites the earlier one.
                        imagePath = (String) input.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, imagePath);
                        seen |= 0x10;
                        break;
                    case 5:
                        toolCallsJson = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, toolCallsJson);
                        seen |= 0x20;
                        break;
                    case 6:
                        toolCallId = (String) input.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, toolCallId);
                        seen |= 0x40;
                        break;
                    case 7:
                        toolName = (String) input.decodeNullableSerializableElement(descriptor, 7,
                                StringSerializer.INSTANCE, toolName);
                        seen |= 0x80;
                        break;
                    case 8:
                        toolArgs = (String) input.decodeNullableSerializableElement(descriptor, 8,
                                StringSerializer.INSTANCE, toolArgs);
                        seen |= 0x100;
                        break;
                    case 9:
                        toolTitle = (String) input.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, toolTitle);
                        seen |= 0x200;
                        break;
                    case 10:
                        toolStatus = (String) input.decodeNullableSerializableElement(descriptor, 10,
                                StringSerializer.INSTANCE, toolStatus);
                        seen |= 0x400;
                        break;
                    case 11:
                        error = (String) input.decodeNullableSerializableElement(descriptor, 11,
                                StringSerializer.INSTANCE, error);
                        seen |= 0x800;
                        break;
                    case 12:
                        createdAt = input.decodeLongElement(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        cardJson = (String) input.decodeNullableSerializableElement(descriptor, 13,
                                StringSerializer.INSTANCE, cardJson);
                        seen |= 0x2000;
                        break;
                    case 14:
                        uid = input.decodeStringElement(descriptor, 14);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        extraImages = (List) input.decodeSerializableElement(descriptor, 15,
                                (KSerializer) childSerializers[15].getValue(), extraImages);
                        seen |= 0x8000;
                        break;
                    // Any index outside 0 to 15 ends decoding with an exception.
                    default:
                        DecodingErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // endStructure must run before construction; the required-field check happens inside
            // the constructor.
            return new MessageEntity(seen, id, conversationId, role, content, imagePath, toolCallsJson, toolCallId,
                    toolName, toolArgs, toolTitle, toolStatus, error, createdAt, cardJson, uid, extraImages);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order, always writing conversationId, role and createdAt, and
         * skipping optional fields that equal their defaults unless the format encodes defaults.
         */
        public final void serialize(Encoder encoder, MessageEntity entity) {
            List extraImages = entity.extraImages;
            String uid = entity.uid;
            String cardJson = entity.cardJson;
            long createdAt = entity.createdAt;
            long id = entity.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] childSerializers = MessageEntity.$childSerializers;
            // An optional element other than createdAt is written only when the format asks for
            // defaults or the value differs from its default. When it is left out, the decoder
            // restores that default through the seen bits.
            if (output.shouldEncodeElementDefault(descriptor) || id != 0L) {
                output.encodeLongElement(descriptor, 0, id);
            }
            long conversationId = entity.conversationId;
            String error = entity.error;
            String toolStatus = entity.toolStatus;
            String toolTitle = entity.toolTitle;
            String toolArgs = entity.toolArgs;
            String toolName = entity.toolName;
            String toolCallId = entity.toolCallId;
            String toolCallsJson = entity.toolCallsJson;
            String imagePath = entity.imagePath;
            String content = entity.content;
            // Required elements are written unconditionally, since decoding fails without them.
            output.encodeLongElement(descriptor, 1, conversationId);
            output.encodeStringElement(descriptor, 2, entity.role);
            // Content is omitted when it is the empty string, which decodes back to "".
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(content, "")) {
                output.encodeStringElement(descriptor, 3, content);
            }
            if (output.shouldEncodeElementDefault(descriptor) || imagePath != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imagePath);
            }
            if (output.shouldEncodeElementDefault(descriptor) || toolCallsJson != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, toolCallsJson);
            }
            if (output.shouldEncodeElementDefault(descriptor) || toolCallId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, toolCallId);
            }
            if (output.shouldEncodeElementDefault(descriptor) || toolName != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, toolName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || toolArgs != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, toolArgs);
            }
            if (output.shouldEncodeElementDefault(descriptor) || toolTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, toolTitle);
            }
            if (output.shouldEncodeElementDefault(descriptor) || toolStatus != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, toolStatus);
            }
            if (output.shouldEncodeElementDefault(descriptor) || error != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, error);
            }
            // createdAt is always written: a missing one decodes as the clock reading at decode
            // time, so leaving it out would change it.
            output.encodeLongElement(descriptor, 12, createdAt);
            if (output.shouldEncodeElementDefault(descriptor) || cardJson != null) {
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, cardJson);
            }
            // When defaults are requested, uid is always written; otherwise it is compared against
            // a newly generated uid and written if they differ.
            if (!output.shouldEncodeElementDefault(descriptor)) {
                SecureRandom random = UidGenerator.random;
                if (!Objects2.areEqual(uid, UidGenerator.newUid())) {
                    output.encodeStringElement(descriptor, 14, uid);
                }
            } else {
                output.encodeStringElement(descriptor, 14, uid);
            }
            // The list is left out only when it equals EmptyList.INSTANCE, which decodes back to
            // the same empty list.
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(extraImages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(),
                        extraImages);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MessageEntity) o);
        }
    }
}

/*
 * Models one chat message with a required role and optional content, tool calls, tool call id and
 * reasoning text, and converts it to and from a serialized form with kotlinx.serialization. Static
 * factories forward to the companion to build system and user messages. The nested $serializer
 * reads elements by index into a bit mask that the mask constructor checks, failing when role is
 * missing and nulling every optional field that was absent. The tool calls serializer sits in a
 * lazily filled array shared by childSerializers, deserialize and serialize. contentText turns the
 * JSON content into plain text for callers.
 */
package ai.welneren.llm;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializer;
import unnamed.IllegalStateThrower;
import unnamed.InitializerLambdas;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.JsonFactory;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ListJoiner;
import unnamed.LongPacker;
import unnamed.MappingLambdas;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;

public final class ChatMessage {
   public static final ChatMessageCompanion Companion = new ChatMessageCompanion();

   // The companion's factories under the names the Kotlin callers use.
   public static ChatMessage newSystemMessage(String content) {
      return ChatMessageCompanion.systemMessage(content);
   }

   public static ChatMessage newUserMessage(String content) {
      // Passes the companion instance in along with the text; no image list is involved.
      return ChatMessageCompanion.userTextMessage(Companion, content);
   }

   public static ChatMessage newUserMessage(String content, List<String> imageUrls) {
      return ChatMessageCompanion.userMessage(content, imageUrls);
   }

   /**
    * Makes the same call as the two-argument newUserMessage, so the two give equal results for
    * equal input.
    */
   public static ChatMessage newUserMessageWithImages(String content, List<String> imageUrls) {
      return ChatMessageCompanion.userMessage(content, imageUrls);
   }
   // Only the tool calls list needs a lazily created serializer.
   public static final Lazy[] $childSerializers;
   public final String role;
   public final JsonElement content;
   public final List toolCalls;
   public final String toolCallId;
   public final String reasoningContent;

   static {
      InitializerLambdas toolCallsSerializer = new InitializerLambdas((byte) 29);
      // Slots follow the element order; only slot 2 holds a Lazy, and the serializer code reads
      // only that slot, so the null slots are never touched.
      $childSerializers = new Lazy[]{null, null, Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, toolCallsSerializer), null, null};
   }

   // Role is required (bit 1); the other bits tell which optional fields were present.
   public ChatMessage(int mask, String role, JsonElement content, List toolCalls, String toolCallId, String reasoningContent) {
      // Example: mask 3 keeps role and content and nulls the rest; mask 2 lacks bit 1 and triggers
      // the missing-field report.
      if ((mask & 1) != 1) {
         LongPacker.throwMissingFieldException(mask, 1, ChatMessage.$serializer.INSTANCE.getDescriptor());
         // If the report call returns, throw null raises a NullPointerException, so no message is
         // built without a role.
         throw null;
      }

      this.role = role;
      if ((mask & 2) == 0) {
         this.content = null;
      } else {
         this.content = content;
      }

      if ((mask & 4) == 0) {
         this.toolCalls = null;
      } else {
         this.toolCalls = toolCalls;
      }

      if ((mask & 8) == 0) {
         this.toolCallId = null;
      } else {
         this.toolCallId = toolCallId;
      }

      if ((mask & 16) == 0) {
         this.reasoningContent = null;
      } else {
         this.reasoningContent = reasoningContent;
      }

   }

   // Plain text of the content: a string primitive as is, an array joined without separator.
   public final String contentText() {
      JsonElement content = this.content;
      // Null content, a JSON object, or a primitive whose string content comes back null all fall
      // through to the empty string.
      if (content != null) {
         if (content instanceof JsonPrimitive) {
            String text = JsonFactory.stringContent((JsonPrimitive)content);
            if (text != null) {
               return text;
            }
         } else if (content instanceof JsonArray) {
            // Array elements are mapped by the given lambda and joined with an empty separator, so
            // the texts of two parts run together.
            return ListJoiner.joinToString((Iterable)content, "", null, null, new MappingLambdas((byte) 28), 30);
         }
      }

      return "";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessage)) {
         return false;
      } else {
         ChatMessage message = (ChatMessage)other;
         if (!Objects2.areEqual(this.role, message.role)) {
            return false;
         } else if (!Objects2.areEqual(this.content, message.content)) {
            return false;
         } else if (!Objects2.areEqual(this.toolCalls, message.toolCalls)) {
            return false;
         } else if (!Objects2.areEqual(this.toolCallId, message.toolCallId)) {
            return false;
         } else {
            return Objects2.areEqual(this.reasoningContent, message.reasoningContent);
         }
      }
   }

   @Override
   public final int hashCode() {
      // role is dereferenced directly since it is required; optional fields hash as 0 when null.
      int result = this.role.hashCode() * 31;
      result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
      result = (result + (this.toolCalls == null ? 0 : this.toolCalls.hashCode())) * 31;
      result = (result + (this.toolCallId == null ? 0 : this.toolCallId.hashCode())) * 31;
      return result + (this.reasoningContent != null ? this.reasoningContent.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // reasoningContent is printed under the label reasoning.
      return "ChatMessage(role=" + this.role + ", content=" + this.content + ", toolCalls=" + this.toolCalls + ", toolCallId=" + this.toolCallId + ", reasoning=" + this.reasoningContent + ")";
   }

   // Mask values 4, 8 and 16 leave tool calls, tool call id and reasoning at null.
   public ChatMessage(String role, JsonElement content, List toolCalls, String toolCallId, String reasoningContent, int mask) {
      // Unlike the mask constructor, a set bit here clears a field, and role and content are
      // always taken as given. Example: mask 24 keeps toolCalls and nulls toolCallId and
      // reasoningContent.
      List calls = (mask & 4) != 0 ? null : toolCalls;
      String callId = (mask & 8) != 0 ? null : toolCallId;
      String reasoning = (mask & 16) != 0 ? null : reasoningContent;
      this.role = role;
      this.content = content;
      this.toolCalls = calls;
      this.toolCallId = callId;
      this.reasoningContent = reasoning;
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final ChatMessage.$serializer INSTANCE = new ChatMessage.$serializer();
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = ChatMessage.$childSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Element order is role, content, tool calls, tool call id, reasoning; only role's
         // serializer is not nullable. Reading slot 2 here creates the tool calls serializer on
         // first use.
         return new KSerializer[]{stringSerializer, DatabaseHelper.getNullable(JsonElementSerializer.INSTANCE), DatabaseHelper.getNullable((KSerializer)childSerializers[2].getValue()), DatabaseHelper.getNullable(stringSerializer), DatabaseHelper.getNullable(stringSerializer)};
      }

      @Override
      public final ChatMessage deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         Lazy[] childSerializers = ChatMessage.$childSerializers;
         String role = null;
         JsonElement content = null;
         List toolCalls = null;
         String toolCallId = null;
         String reasoningContent = null;
         // seen gets 1 for role, 2 for content, 4 for tool calls, 8 for tool call id and 16 for
         // reasoning.
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // Index -1 ends reading, and any index outside 0..4 goes to throwUnknownField.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               role = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               content = (JsonElement)input.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, content);
               seen |= 2;
               break;
            case 2:
               // The tool calls element uses the same lazily created serializer as
               // childSerializers and serialize.
               toolCalls = (List)input.decodeNullableSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), toolCalls);
               seen |= 4;
               break;
            case 3:
               toolCallId = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, toolCallId);
               seen |= 8;
               break;
            case 4:
               reasoningContent = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, reasoningContent);
               seen |= 16;
               break;
            default:
               IllegalStateThrower.throwUnknownField(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         // Only bit 1 is required here; an absent optional element and one sent as null both end
         // up as null.
         return new ChatMessage(seen, role, content, toolCalls, toolCallId, reasoningContent);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ChatMessage value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         Lazy[] childSerializers = ChatMessage.$childSerializers;
         String role = value.role;
         String reasoningContent = value.reasoningContent;
         String toolCallId = value.toolCallId;
         List toolCalls = value.toolCalls;
         JsonElement content = value.content;
         // role is always written; the optional fields that follow are skipped when null unless
         // shouldEncodeElementDefault asks for defaults.
         output.encodeStringElement(descriptor, 0, role);
         if (output.shouldEncodeElementDefault(descriptor) || content != null) {
            output.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, content);
         }

         if (output.shouldEncodeElementDefault(descriptor) || toolCalls != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), toolCalls);
         }

         if (output.shouldEncodeElementDefault(descriptor) || toolCallId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, toolCallId);
         }

         if (output.shouldEncodeElementDefault(descriptor) || reasoningContent != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, reasoningContent);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ResultBase.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed one; a value that is not a
         // ChatMessage throws ClassCastException.
         serialize(encoder, (ChatMessage)value);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.llm.ChatMessage", INSTANCE, 5);
         // The serial names use snake_case, so encoded keys are tool_calls, tool_call_id and
         // reasoning_content while the fields keep camelCase names; only role is marked required.
         serialDescriptor.addElement("role", false);
         serialDescriptor.addElement("content", true);
         serialDescriptor.addElement("tool_calls", true);
         serialDescriptor.addElement("tool_call_id", true);
         serialDescriptor.addElement("reasoning_content", true);
         descriptor = serialDescriptor;
      }
   }
}

/*
 * Holds a function call as a name and an argument string, both required, and converts it to and
 * from a serialized form with kotlinx.serialization. Deserializing records each element seen in a
 * bit mask, and the mask constructor rejects a record missing either one. Serializing always
 * writes both. Equality, hashing and toString cover both fields.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedSerializer;
import unnamed.IllegalStateThrower;
import unnamed.LongPacker;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;

public final class FunctionCall {
   public static final FunctionCallCompanion Companion = new FunctionCallCompanion();
   public final String name;
   public final String arguments;

   // Both fields are required; mask must have bits 1 and 2 set.
   public FunctionCall(int mask, String name, String arguments) {
      // Example: a record with only name gives mask 1; 1 & 3 is 1, not 3, so the missing-field
      // report is raised.
      if ((mask & 3) != 3) {
         LongPacker.throwMissingFieldException(mask, 3, FunctionCall.$serializer.INSTANCE.getDescriptor());
         // If the report call returns, throw null raises a NullPointerException, so the
         // constructor never completes with a field missing.
         throw null;
      }

      this.name = name;
      this.arguments = arguments;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionCall)) {
         return false;
      } else {
         FunctionCall call = (FunctionCall)other;
         if (!Objects2.areEqual(this.name, call.name)) {
            return false;
         } else {
            return Objects2.areEqual(this.arguments, call.arguments);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced, so each must be non-null. Example: name "a" and arguments
      // "b" give 97*31 + 98 = 3105.
      return this.name.hashCode() * 31 + this.arguments.hashCode();
   }

   @Override
   public final String toString() {
      return "FunctionCall(name=" + this.name + ", arguments=" + this.arguments + ")";
   }

   public FunctionCall(String name, String arguments) {
      this.name = name;
      this.arguments = arguments;
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final FunctionCall.$serializer INSTANCE = new FunctionCall.$serializer();
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final FunctionCall deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         String name = null;
         String arguments = null;
         // seen gets bit 1 for name and 2 for arguments.
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // Index -1 ends reading, and any index outside 0..1 goes to throwUnknownField.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               name = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               arguments = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               IllegalStateThrower.throwUnknownField(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new FunctionCall(seen, name, arguments);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FunctionCall value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         // Both elements are written every time; neither is optional, so there is no default
         // check.
         output.encodeStringElement(descriptor, 0, value.name);
         output.encodeStringElement(descriptor, 1, value.arguments);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ResultBase.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed one; a value that is not a
         // FunctionCall throws ClassCastException.
         serialize(encoder, (FunctionCall)value);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.llm.FunctionCall", INSTANCE, 2);
         // The flag false marks both elements required, matching the constructor's check for mask
         // 3.
         serialDescriptor.addElement("name", false);
         serialDescriptor.addElement("arguments", false);
         descriptor = serialDescriptor;
      }
   }
}

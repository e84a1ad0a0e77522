/*
 * Describes a user-defined provider by id, name and base URL, all required strings, and converts
 * it to and from a serialized form with kotlinx.serialization. Deserializing records each element
 * seen in a bit mask, and the mask constructor rejects any record that lacks one of the three.
 * Serializing always writes all three. copy builds a changed instance that keeps the id, and
 * equality, hashing and toString cover all three fields.
 */
package ai.welneren.data.settings;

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

public final class CustomProvider {
   public static final CustomProviderCompanion Companion = new CustomProviderCompanion();
   public final String id;
   public final String name;
   public final String baseUrl;

   // All three fields are required; mask must have bits 1, 2 and 4 set.
   public CustomProvider(int mask, String id, String name, String baseUrl) {
      // Example: a record with only id and name gives mask 3; 3 & 7 is 3, not 7, so the
      // missing-field report is raised.
      if ((mask & 7) != 7) {
         LongPacker.throwMissingFieldException(mask, 7, CustomProvider.$serializer.INSTANCE.getDescriptor());
         // If the report call returns, throw null raises a NullPointerException, so the
         // constructor never completes with a field missing.
         throw null;
      }

      this.id = id;
      this.name = name;
      this.baseUrl = baseUrl;
   }

   // The id is always kept; mask values 2 and 4 keep the current name and base URL.
   public static CustomProvider copy(CustomProvider provider, String name, String baseUrl, int mask) {
      // Example: copy(p, "New", null, 4) keeps p.id and p.baseUrl and sets the name to "New"; with
      // mask 0 both passed values are used as given, null included.
      String id = provider.id;
      if ((mask & 2) != 0) {
         name = provider.name;
      }

      if ((mask & 4) != 0) {
         baseUrl = provider.baseUrl;
      }

      return new CustomProvider(id, name, baseUrl);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomProvider)) {
         return false;
      } else {
         CustomProvider provider = (CustomProvider)other;
         if (!Objects2.areEqual(this.id, provider.id)) {
            return false;
         } else if (!Objects2.areEqual(this.name, provider.name)) {
            return false;
         } else {
            return Objects2.areEqual(this.baseUrl, provider.baseUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // All three fields are dereferenced here, so each must be non-null.
      return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.baseUrl.hashCode();
   }

   @Override
   public final String toString() {
      return "CustomProvider(id=" + this.id + ", name=" + this.name + ", baseUrl=" + this.baseUrl + ")";
   }

   public CustomProvider(String id, String name, String baseUrl) {
      this.id = id;
      this.name = name;
      this.baseUrl = baseUrl;
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CustomProvider.$serializer INSTANCE = new CustomProvider.$serializer();
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         // Three plain String serializers, none nullable, in descriptor order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final CustomProvider deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         String id = null;
         String name = null;
         String baseUrl = null;
         // seen collects bits 1, 2 and 4 for id, name and baseUrl; the constructor then checks
         // that all three are set.
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // Index -1 ends reading; any index outside 0..2 goes to throwUnknownField.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               name = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               baseUrl = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            default:
               IllegalStateThrower.throwUnknownField(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new CustomProvider(seen, id, name, baseUrl);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CustomProvider value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         // No element is optional, so each is written every time with no default check.
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.name);
         output.encodeStringElement(descriptor, 2, value.baseUrl);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ResultBase.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed one; a value that is not a
         // CustomProvider throws ClassCastException.
         serialize(encoder, (CustomProvider)value);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.data.settings.CustomProvider", INSTANCE, 3);
         // The flag false marks each element required, matching the constructor's check for mask
         // 7.
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("name", false);
         serialDescriptor.addElement("baseUrl", false);
         descriptor = serialDescriptor;
      }
   }
}

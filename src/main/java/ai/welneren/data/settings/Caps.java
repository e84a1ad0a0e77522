/*
 * Holds three optional settings flags, a vision flag, a search flag and a searchAt number, and
 * converts them to and from a serialized form with kotlinx.serialization. The nested $serializer
 * reads elements by index and records each one it sees in a bit mask. It hands that mask to the
 * mask constructor, which keeps only the fields whose bits are set. On the way out, a null field
 * is left out unless the encoder asks for defaults. Equality, hashing and toString all cover the
 * same three fields in the same order.
 */
package ai.welneren.data.settings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DatabaseHelper;
import unnamed.GeneratedSerializer;
import unnamed.IllegalStateThrower;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.SerializerMarker;

public final class Caps {
   public static final CapsCompanion Companion = new CapsCompanion();
   public final Boolean vision;
   public final Boolean search;
   public final Long searchAt;

   // Each bit of mask tells whether the matching field was present in the input.
   public Caps(int mask, Boolean vision, Boolean search, Long searchAt) {
      // Example: mask 5 (bits 1 and 4) keeps vision and searchAt, while search becomes null even
      // if a value was passed in.
      if ((mask & 1) == 0) {
         this.vision = null;
      } else {
         this.vision = vision;
      }

      if ((mask & 2) == 0) {
         this.search = null;
      } else {
         this.search = search;
      }

      if ((mask & 4) == 0) {
         this.searchAt = null;
      } else {
         this.searchAt = searchAt;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Caps)) {
         return false;
      } else {
         Caps caps = (Caps)other;
         if (!Objects2.areEqual(this.vision, caps.vision)) {
            return false;
         } else if (!Objects2.areEqual(this.search, caps.search)) {
            return false;
         } else {
            return Objects2.areEqual(this.searchAt, caps.searchAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0. Example: vision TRUE (hash 1231) with the others null gives 1231*31
      // = 38161, then 38161*31 = 1182991, plus 0.
      int result = (this.vision == null ? 0 : this.vision.hashCode()) * 31;
      result = (result + (this.search == null ? 0 : this.search.hashCode())) * 31;
      return result + (this.searchAt != null ? this.searchAt.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Caps(vision=" + this.vision + ", search=" + this.search + ", searchAt=" + this.searchAt + ")";
   }

   public Caps(Boolean vision, Boolean search, Long searchAt) {
      this.vision = vision;
      this.search = search;
      this.searchAt = searchAt;
   }

   // Bit 1 of mask leaves vision at its default of null.
   public Caps(Boolean vision, int mask) {
      // search and searchAt are always null from this constructor, whatever the mask.
      this((mask & 1) != 0 ? null : vision, null, null);
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final Caps.$serializer INSTANCE = new Caps.$serializer();
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // The order must match the descriptor's element order: two nullable Boolean serializers,
         // then a nullable Long serializer.
         return new KSerializer[]{DatabaseHelper.getNullable(booleanSerializer), DatabaseHelper.getNullable(booleanSerializer), DatabaseHelper.getNullable(LongSerializer.INSTANCE)};
      }

      @Override
      public final Caps deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         Boolean vision = null;
         Boolean search = null;
         Long searchAt = null;
         // seen collects one bit per element read: 1 for vision, 2 for search, 4 for searchAt.
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // Elements may arrive in any order; -1 ends the loop, and any index outside 0..2 goes
            // to throwUnknownField.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The value read so far is passed along as the previous value for this element.
               vision = (Boolean)input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, vision);
               seen |= 1;
               break;
            case 1:
               search = (Boolean)input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, search);
               seen |= 2;
               break;
            case 2:
               searchAt = (Long)input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, searchAt);
               seen |= 4;
               break;
            default:
               IllegalStateThrower.throwUnknownField(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         // All three elements are optional, so any mask from 0 to 7 is accepted; an element that
         // was absent and one sent as null both end up as null.
         return new Caps(seen, vision, search, searchAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Caps value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         // A null field is skipped unless shouldEncodeElementDefault says defaults should be
         // written; a non-null field is always written.
         if (output.shouldEncodeElementDefault(descriptor) || value.vision != null) {
            output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.vision);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.search != null) {
            output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.search);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.searchAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, value.searchAt);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ResultBase.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed one; a value that is not a Caps
         // throws ClassCastException.
         serialize(encoder, (Caps)value);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.data.settings.Caps", INSTANCE, 3);
         // The flag true marks each element optional, matching the mask constructor, where no bit
         // is required.
         serialDescriptor.addElement("vision", true);
         serialDescriptor.addElement("search", true);
         serialDescriptor.addElement("searchAt", true);
         descriptor = serialDescriptor;
      }
   }
}

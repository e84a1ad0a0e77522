/*
 * Holds one expense (amount, category, note, date, creation time and uid) as an immutable value,
 * with a kotlinx.serialization serializer in the nested $serializer. Decoding records each element
 * found as bit 1 << index in a seen mask and passes values and mask to the mask-taking
 * constructor. That constructor demands amount, category and date and fills defaults for id, note,
 * createdAt and uid. Encoding always writes amount, category, date and createdAt, and writes id,
 * note and uid only when they differ from those defaults or the format asks for defaults. Element
 * indices, childSerializers slots and mask bits must stay in step.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassUtils;
import unnamed.DoubleSerializer;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.KeyDeriver;
import unnamed.LocalDateSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.RecordDescriptor;
import unnamed.SerializerArrays;
import unnamed.StringSerializer;
import unnamed.UnknownFieldErrors;

public final class ExpenseEntity {
   public static final ExpenseEntityCompanion Companion = new ExpenseEntityCompanion();
   public final long id;
   public final double amount;
   public final String category;
   public final String note;
   /**
    * Required and non-nullable in the serializer; hashCode calls date.hashCode() directly.
    */
   public final LocalDate date;
   public final long createdAt;
   public final String uid;

   // Used by the serializer: each bit of seen marks a field present in the input, absent ones take their defaults.
   public ExpenseEntity(int seen, long id, double amount, String category, String note, LocalDate date, long createdAt, String uid) {
      // 0x16 = 22 covers bits 2, 4 and 16, that is amount, category and date; for example seen =
      // 0x17 passes, while seen = 0x06 lacks date and reaches throwMissingField.
      if (22 != (seen & 0x16)) {
         MissingFieldErrors.throwMissingField(seen, 22, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // A missing id becomes 0, the value serialize leaves out, so a zero id round-trips.
      this.id = (seen & 1) == 0 ? 0L : id;
      // amount, category and date are taken as given because the mask check above has confirmed
      // all three were decoded.
      this.amount = amount;
      this.category = category;
      if ((seen & 8) == 0) {
         this.note = "";
      } else {
         this.note = note;
      }
      this.date = date;
      // A missing createdAt is taken from the clock at construction time, so the same input
      // decoded twice can yield different values.
      if ((seen & 0x20) == 0) {
         this.createdAt = System.currentTimeMillis();
      } else {
         this.createdAt = createdAt;
      }
      // A missing uid gets a fresh KeyDeriver.newUid() value; the early return keeps the final uid
      // field assigned exactly once.
      if ((seen & 0x40) == 0) {
         SecureRandom random = KeyDeriver.RANDOM;
         this.uid = KeyDeriver.newUid();
         return;
      }
      this.uid = uid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExpenseEntity)) {
         return false;
      } else {
         ExpenseEntity entity = (ExpenseEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (Double.compare(this.amount, entity.amount) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, entity.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note, entity.note)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, entity.date)) {
            return false;
         } else if (this.createdAt != entity.createdAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uid, entity.uid);
         }
      }
   }

   /**
    * Folds id, amount, category, note, date, createdAt and uid with multiplier 31 in the same
    * order as equals; date and uid are dereferenced directly, so both must be set.
    */
   @Override
   public final int hashCode() {
      int idHash = Long.hashCode(this.id) * 31;
      int withNote = DataClassUtils.mixString(DataClassUtils.mixString((Double.hashCode(this.amount) + idHash) * 31, 31, this.category), 31, this.note);
      int withCreatedAt = DataClassUtils.mixLong((this.date.hashCode() + withNote) * 31, 31, this.createdAt);
      return this.uid.hashCode() + withCreatedAt;
   }

   /**
    * Lists every field in declaration order as ExpenseEntity(id=..., ..., uid=...).
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ExpenseEntity(id=");
      builder.append(this.id);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", note=");
      builder.append(this.note);
      builder.append(", date=");
      builder.append(this.date);
      DataClassUtils.appendLong(builder, ", createdAt=", this.createdAt, ", uid=");
      return DataClassUtils.appendAndFinish(builder, this.uid, ")");
   }

   /**
    * Creates a new expense with id 0, the current clock reading and a fresh uid.
    */
   public ExpenseEntity(double amount, String category, String note, LocalDate date) {
      this(0L, amount, category, note, date, System.currentTimeMillis(), KeyDeriver.newUid());
   }

   /**
    * Stores each argument unchanged, with no defaults or checks.
    */
   public ExpenseEntity(long id, double amount, String category, String note, LocalDate date, long createdAt, String uid) {
      this.id = id;
      this.amount = amount;
      this.category = category;
      this.note = note;
      this.date = date;
      this.createdAt = createdAt;
      this.uid = uid;
   }

   @GeneratedApi
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The order fixes indices 0..6; amount, category and date are the non-optional elements,
         // matching the 22 checked in the seen constructor.
         RecordDescriptor recordDescriptor = new RecordDescriptor("ai.welneren.data.db.ExpenseEntity", INSTANCE, 7);
         recordDescriptor.addElement("id", true);
         recordDescriptor.addElement("amount", false);
         recordDescriptor.addElement("category", false);
         recordDescriptor.addElement("note", true);
         recordDescriptor.addElement("date", false);
         recordDescriptor.addElement("createdAt", true);
         recordDescriptor.addElement("uid", true);
         descriptor = recordDescriptor;
      }

      private $serializer() {
      }

      /**
       * Slot i serializes element i; date uses LocalDateSerializer without a nullable wrapper
       * because it is required.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[7];
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         serializers[0] = longSerializer;
         serializers[1] = DoubleSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         serializers[4] = LocalDateSerializer.INSTANCE;
         serializers[5] = longSerializer;
         serializers[6] = stringSerializer;
         return serializers;
      }

      /**
       * Loops until decodeElementIndex returns -1, setting bit 1 << index for each element, then
       * leaves defaults and the required-field check to the seen constructor; an unknown index
       * goes to throwUnknownField.
       */
      @Override
      public final ExpenseEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         ElementDecoder input = ElementDecoder.of(decoder.beginStructure(descriptor));
         int seen = 0;
         long id = 0L;
         long createdAt = 0L;
         double amount = 0.0;
         LocalDate date = null;
         String category = null;
         String note = null;
         String uid = null;
         int reading = 1;
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = 0;
                  continue;
               case 0:
                  id = input.decodeLongElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  amount = input.decodeDoubleElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  category = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  note = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  // The current local is passed as the previous value the decoder may build on if
                  // date appears twice.
                  date = (LocalDate) input.decodeSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, date);
                  seen |= 0x10;
                  continue;
               case 5:
                  createdAt = input.decodeLongElement(descriptor, 5);
                  seen |= 0x20;
                  continue;
               case 6:
                  uid = input.decodeStringElement(descriptor, 6);
                  seen |= 0x40;
                  continue;
               default:
                  UnknownFieldErrors.throwUnknownField(index);
                  return null;
            }
         }
         // The structure is closed before construction, so missing required fields are reported
         // only afterwards by the seen constructor.
         input.endStructure(descriptor);
         return new ExpenseEntity(seen, id, amount, category, note, date, createdAt, uid);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      // Optional fields but createdAt are written only when they differ from their defaults or the format asks for them.
      public final void serialize(Encoder encoder, ExpenseEntity entity) {
         long id = entity.id;
         SerialDescriptor descriptor = $serializer.descriptor;
         ElementEncoder output = ElementEncoder.of(encoder.beginStructure(descriptor));
         // id is written only when non-zero or when the format asks for defaults; an omitted id
         // decodes back to 0.
         if (output.shouldEncodeElementDefault(descriptor) || id != 0L) {
            output.encodeLongElement(descriptor, 0, id);
         }
         double amount = entity.amount;
         String uid = entity.uid;
         long createdAt = entity.createdAt;
         String note = entity.note;
         // amount and category are required and always written.
         output.encodeDoubleElement(descriptor, 1, amount);
         output.encodeStringElement(descriptor, 2, entity.category);
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(note, "")) {
            output.encodeStringElement(descriptor, 3, note);
         }
         // date is required and written without a null check.
         output.encodeSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, entity.date);
         // createdAt is always written: a missing one decodes as the clock reading at decode
         // time, so leaving it out would change it.
         output.encodeLongElement(descriptor, 5, createdAt);
         // With defaults off, uid is compared with a value just obtained from KeyDeriver.newUid()
         // and written when they differ; with defaults on it is written directly.
         if (!output.shouldEncodeElementDefault(descriptor)) {
            SecureRandom random = KeyDeriver.RANDOM;
            if (!Intrinsics.areEqual(uid, KeyDeriver.newUid())) {
               output.encodeStringElement(descriptor, 6, uid);
            }
         } else {
            output.encodeStringElement(descriptor, 6, uid);
         }
         output.endStructure(descriptor);
      }

      /**
       * No type parameters exist, so the shared empty array is returned.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      /**
       * Bridge for the untyped interface; a value that is not an ExpenseEntity fails the cast with
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ExpenseEntity) value);
      }
   }
}

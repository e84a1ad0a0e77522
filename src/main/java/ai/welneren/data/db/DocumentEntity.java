/*
 * Holds one stored document record (type, name, number, holder, issue and expiry dates, note, main
 * and extra images, an optional person id and a uid) as an immutable value, with a
 * kotlinx.serialization serializer in the nested $serializer. Encoding walks the elements in
 * descriptor order and skips optional ones still at their defaults. Decoding collects each element
 * it finds, records it as a bit in a seen mask, and hands values and mask to the mask-taking
 * constructor. That constructor fills in defaults for missing bits and rejects input lacking type
 * or name. Element index i, childSerializers slot i and mask bit 1 << i must stay aligned across
 * the descriptor, childSerializers, deserialize, the seen constructor and copy$default.
 */
package ai.welneren.data.db;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils;
import unnamed.Concatenator;
import unnamed.DataClassUtils;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.KeyDeriver;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ListUtils;
import unnamed.LocalDateSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.RecordDescriptor;
import unnamed.SerializerArrays;
import unnamed.ChildSerializerFactory;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.UnknownFieldErrors;

public final class DocumentEntity {
   public static final DocumentEntityCompanion Companion = new DocumentEntityCompanion();
   // Lazily created serializers per field; only extraImages (index 13) needs one.
   public static final Lazy[] $cachedSerializer$delegates;
   public final long id;
   public final String type;
   public final String name;
   public final String number;
   public final String holder;
   public final LocalDate issuedAt;
   public final LocalDate expiry;
   public final String note;
   public final String imagePath;
   /**
    * Defaults to the clock reading in milliseconds when absent from input or when the two-argument
    * constructor is used.
    */
   public final long createdAt;
   public final long updatedAt;
   public final Long personId;
   /**
    * Defaults to a new value from KeyDeriver.newUid() both in the two-argument constructor and
    * when absent from decoded input.
    */
   public final String uid;
   /**
    * Raw List that defaults to the shared EmptyList.INSTANCE; it is encoded and decoded through
    * the lazy serializer in slot 13 of $cachedSerializer$delegates.
    */
   public final List extraImages;

   static {
      // The factory is the initializer of the lazy in slot 13, and the other thirteen slots stay
      // null, so only index 13 of the array may be read; in PUBLICATION mode concurrent first
      // reads may each run the factory, but a single stored value is used afterwards.
      ChildSerializerFactory extraImagesSerializer = new ChildSerializerFactory((byte) 12);
      $cachedSerializer$delegates = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
            Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, extraImagesSerializer)};
   }

   // Used by the serializer: each bit of seen marks a field present in the input, absent ones take their defaults.
   public DocumentEntity(int seen, long id, String type, String name, String number, String holder, LocalDate issuedAt, LocalDate expiry, String note, String imagePath, long createdAt, long updatedAt, Long personId, String uid, List extraImages) {
      // Bits 2 and 4 are type and name, the two required elements; for example seen = 0x3006 gives
      // seen & 6 = 6 and passes, while seen = 0x2 (name absent) gives 2 and goes to
      // throwMissingField with this serializer's descriptor.
      if (6 != (seen & 6)) {
         MissingFieldErrors.throwMissingField(seen, 6, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // A missing id becomes 0, the same value serialize leaves out, so a zero id round-trips
      // without being written.
      this.id = (seen & 1) == 0 ? 0L : id;
      // type and name are taken as given because the mask check above has already confirmed both
      // were decoded.
      this.type = type;
      this.name = name;
      if ((seen & 8) == 0) {
         this.number = "";
      } else {
         this.number = number;
      }
      if ((seen & 0x10) == 0) {
         this.holder = "";
      } else {
         this.holder = holder;
      }
      if ((seen & 0x20) == 0) {
         this.issuedAt = null;
      } else {
         this.issuedAt = issuedAt;
      }
      if ((seen & 0x40) == 0) {
         this.expiry = null;
      } else {
         this.expiry = expiry;
      }
      if ((seen & 0x80) == 0) {
         this.note = "";
      } else {
         this.note = note;
      }
      if ((seen & 0x100) == 0) {
         this.imagePath = null;
      } else {
         this.imagePath = imagePath;
      }
      // Each timestamp reads the clock separately, so when both are missing they can differ by a
      // millisecond.
      this.createdAt = (seen & 0x200) == 0 ? System.currentTimeMillis() : createdAt;
      this.updatedAt = (seen & 0x400) == 0 ? System.currentTimeMillis() : updatedAt;
      if ((seen & 0x800) == 0) {
         this.personId = null;
      } else {
         this.personId = personId;
      }
      String uidValue;
      // A missing uid is replaced by a fresh KeyDeriver.newUid() value, so a decoded entity
      // without a uid gets a new one each time it is read.
      if ((seen & 0x1000) == 0) {
         SecureRandom random = KeyDeriver.RANDOM;
         uidValue = KeyDeriver.newUid();
      } else {
         uidValue = uid;
      }
      this.uid = uidValue;
      // Defaulting to EmptyList.INSTANCE matters because serialize compares against that same
      // value to decide whether to write the element.
      this.extraImages = (seen & 0x2000) == 0 ? EmptyList.INSTANCE : extraImages;
   }

   // Each set bit of mask keeps the entity's own value; createdAt is always kept.
   public static DocumentEntity copy$default(DocumentEntity entity, long id, String type, String name, String number, String holder, LocalDate issuedAt, LocalDate expiry, String note, String imagePath, long updatedAt, Long personId, String uid, List extraImages, int mask) {
      // Bit positions match the serializer's seen mask; for example mask = 0x3000 keeps the
      // entity's uid and extraImages and takes every other value from the arguments.
      long newId = (mask & 1) != 0 ? entity.id : id;
      String newType;
      if ((mask & 2) != 0) {
         newType = entity.type;
      } else {
         newType = type;
      }

      String newName;
      if ((mask & 4) != 0) {
         newName = entity.name;
      } else {
         newName = name;
      }

      String newNumber;
      if ((mask & 8) != 0) {
         newNumber = entity.number;
      } else {
         newNumber = number;
      }

      String newHolder;
      if ((mask & 0x10) != 0) {
         newHolder = entity.holder;
      } else {
         newHolder = holder;
      }

      LocalDate newIssuedAt = (mask & 0x20) != 0 ? entity.issuedAt : issuedAt;
      LocalDate newExpiry = (mask & 0x40) != 0 ? entity.expiry : expiry;
      String newNote;
      if ((mask & 0x80) != 0) {
         newNote = entity.note;
      } else {
         newNote = note;
      }

      String newImagePath = (mask & 0x100) != 0 ? entity.imagePath : imagePath;
      // No createdAt argument exists, so bit 0x200 is never tested and every copy keeps the
      // original creation time.
      long newCreatedAt = entity.createdAt;
      long newUpdatedAt = (mask & 0x400) != 0 ? entity.updatedAt : updatedAt;
      Long newPersonId = (mask & 0x800) != 0 ? entity.personId : personId;
      String newUid;
      if ((mask & 0x1000) != 0) {
         newUid = entity.uid;
      } else {
         newUid = uid;
      }

      List newExtraImages;
      if ((mask & 0x2000) != 0) {
         newExtraImages = entity.extraImages;
      } else {
         newExtraImages = extraImages;
      }

      // Goes through the plain constructor, so no defaults or required-field checks apply to the
      // chosen values.
      return new DocumentEntity(newId, newType, newName, newNumber, newHolder, newIssuedAt, newExpiry, newNote, newImagePath, newCreatedAt, newUpdatedAt, newPersonId, newUid, newExtraImages);
   }

   // Main image (if any) followed by the extra images.
   public final ArrayList getImagesList() {
      // listOfNotNull turns a null imagePath into an empty list; with imagePath null and two extra
      // images the result has two entries, and with a path it has three with the path first.
      return CollectionUtils.plus(ListUtils.listOfNotNull(this.imagePath), this.extraImages);
   }

   /**
    * Compares all fourteen fields, timestamps included, so two records with identical content but
    * different createdAt or updatedAt are unequal; object fields go through Intrinsics.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentEntity)) {
         return false;
      } else {
         DocumentEntity entity = (DocumentEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, entity.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, entity.number)) {
            return false;
         } else if (!Intrinsics.areEqual(this.holder, entity.holder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.issuedAt, entity.issuedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiry, entity.expiry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note, entity.note)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imagePath, entity.imagePath)) {
            return false;
         } else if (this.createdAt != entity.createdAt) {
            return false;
         } else if (this.updatedAt != entity.updatedAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.personId, entity.personId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uid, entity.uid)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extraImages, entity.extraImages);
         }
      }
   }

   /**
    * Folds the fields in the same order as equals with multiplier 31; the nullable issuedAt,
    * expiry, imagePath and personId add 0 when null, and extraImages is added last without a
    * further multiply.
    */
   @Override
   public final int hashCode() {
      int hash = DataClassUtils.mixString(DataClassUtils.mixString(DataClassUtils.mixString(DataClassUtils.mixString(Long.hashCode(this.id) * 31, 31, this.type), 31, this.name), 31, this.number), 31, this.holder);
      LocalDate issuedAt = this.issuedAt;
      int withIssuedAt = (hash + (issuedAt == null ? 0 : issuedAt.hashCode())) * 31;
      LocalDate expiry = this.expiry;
      int withNote = DataClassUtils.mixString((withIssuedAt + (expiry == null ? 0 : expiry.hashCode())) * 31, 31, this.note);
      String imagePath = this.imagePath;
      int withTimes = DataClassUtils.mixLong(DataClassUtils.mixLong((withNote + (imagePath == null ? 0 : imagePath.hashCode())) * 31, 31, this.createdAt), 31, this.updatedAt);
      Long personId = this.personId;
      int withUid = DataClassUtils.mixString((withTimes + (personId != null ? personId.hashCode() : 0)) * 31, 31, this.uid);
      return this.extraImages.hashCode() + withUid;
   }

   /**
    * Lists every field in declaration order as DocumentEntity(id=..., ..., extraImages=...); null
    * dates, path or person id print as null through StringBuilder.append.
    */
   @Override
   public final String toString() {
      StringBuilder builder = Concatenator.startWith(this.id, "DocumentEntity(id=", ", type=", this.type);
      Concatenator.appendPairs(builder, ", name=", this.name, ", number=", this.number);
      builder.append(", holder=");
      builder.append(this.holder);
      builder.append(", issuedAt=");
      builder.append(this.issuedAt);
      builder.append(", expiry=");
      builder.append(this.expiry);
      builder.append(", note=");
      builder.append(this.note);
      builder.append(", imagePath=");
      builder.append(this.imagePath);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      DataClassUtils.appendLong(builder, ", updatedAt=", this.updatedAt, ", personId=");
      return builder.append(this.personId).append(", uid=").append(this.uid).append(", extraImages=").append(this.extraImages).append(")").toString();
   }

   /**
    * Starts a new record with id 0, empty number, holder and note, no dates, image or person, both
    * timestamps from the clock, a fresh uid and no extra images.
    */
   public DocumentEntity(String type, String name) {
      this(0L, type, name, "", "", null, null, "", null, System.currentTimeMillis(), System.currentTimeMillis(), null, KeyDeriver.newUid(), EmptyList.INSTANCE);
   }

   /**
    * Stores each argument unchanged with no defaults or checks; copy$default and the two-argument
    * constructor both end here.
    */
   public DocumentEntity(long id, String type, String name, String number, String holder, LocalDate issuedAt, LocalDate expiry, String note, String imagePath, long createdAt, long updatedAt, Long personId, String uid, List extraImages) {
      this.id = id;
      this.type = type;
      this.name = name;
      this.number = number;
      this.holder = holder;
      this.issuedAt = issuedAt;
      this.expiry = expiry;
      this.note = note;
      this.imagePath = imagePath;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.personId = personId;
      this.uid = uid;
      this.extraImages = extraImages;
   }

   /**
    * Singleton serializer; INSTANCE is also used by the seen constructor to report missing fields
    * against this descriptor.
    */
   @GeneratedApi
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The order of addElement calls fixes each element's index, and the boolean marks it
         // optional, so only type (1) and name (2) are required, matching the 6 tested in the seen
         // constructor.
         RecordDescriptor recordDescriptor = new RecordDescriptor("ai.welneren.data.db.DocumentEntity", INSTANCE, 14);
         recordDescriptor.addElement("id", true);
         recordDescriptor.addElement("type", false);
         recordDescriptor.addElement("name", false);
         recordDescriptor.addElement("number", true);
         recordDescriptor.addElement("holder", true);
         recordDescriptor.addElement("issuedAt", true);
         recordDescriptor.addElement("expiry", true);
         recordDescriptor.addElement("note", true);
         recordDescriptor.addElement("imagePath", true);
         recordDescriptor.addElement("createdAt", true);
         recordDescriptor.addElement("updatedAt", true);
         recordDescriptor.addElement("personId", true);
         recordDescriptor.addElement("uid", true);
         recordDescriptor.addElement("extraImages", true);
         descriptor = recordDescriptor;
      }

      private $serializer() {
      }

      /**
       * Slots follow the element indices; issuedAt, expiry, imagePath and personId are wrapped as
       * nullable, and slot 13 forces the lazy extraImages serializer on first call.
       */
      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazies = DocumentEntity.$cachedSerializer$delegates;
         KSerializer[] serializers = new KSerializer[14];
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         serializers[0] = longSerializer;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         serializers[4] = stringSerializer;
         LocalDateSerializer dateSerializer = LocalDateSerializer.INSTANCE;
         serializers[5] = SerializerUtils.nullable(dateSerializer);
         serializers[6] = SerializerUtils.nullable(dateSerializer);
         serializers[7] = stringSerializer;
         serializers[8] = SerializerUtils.nullable(stringSerializer);
         serializers[9] = longSerializer;
         serializers[10] = longSerializer;
         serializers[11] = SerializerUtils.nullable(longSerializer);
         serializers[12] = stringSerializer;
         serializers[13] = (KSerializer) lazies[13].getValue();
         return serializers;
      }

      /**
       * Reads elements in whatever order the decoder yields until it returns -1, sets bit 1 <<
       * index in seen for each, and passes the raw values and mask to the seen constructor, which
       * supplies defaults; an index outside 0..13 goes to throwUnknownField.
       */
      @Override
      public final DocumentEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         ElementDecoder input = ElementDecoder.of(decoder.beginStructure(descriptor));
         Lazy[] lazies = DocumentEntity.$cachedSerializer$delegates;
         // These starting values are placeholders; for optional fields the seen mask alone decides
         // whether the constructor keeps them or substitutes its defaults.
         long id = 0L;
         long createdAt = 0L;
         long updatedAt = 0L;
         List extraImages = null;
         Long personId = null;
         int reading = 1;
         LocalDate issuedAt = null;
         String imagePath = null;
         LocalDate expiry = null;
         int seen = 0;
         String type = null;
         String name = null;
         String number = null;
         String holder = null;
         String note = null;
         String uid = null;
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = 0;
                  continue;
               case 0:
                  id = input.decodeLongElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  type = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  name = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  number = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  holder = input.decodeStringElement(descriptor, 4);
                  seen |= 0x10;
                  break;
               case 5:
                  // The current local is passed as the previous value the decoder may build on
                  // when the same element appears more than once.
                  issuedAt = (LocalDate) input.decodeNullableSerializableElement(descriptor, 5, LocalDateSerializer.INSTANCE, issuedAt);
                  seen |= 0x20;
                  break;
               case 6:
                  expiry = (LocalDate) input.decodeNullableSerializableElement(descriptor, 6, LocalDateSerializer.INSTANCE, expiry);
                  seen |= 0x40;
                  break;
               case 7:
                  note = input.decodeStringElement(descriptor, 7);
                  seen |= 0x80;
                  break;
               case 8:
                  imagePath = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imagePath);
                  seen |= 0x100;
                  break;
               case 9:
                  createdAt = input.decodeLongElement(descriptor, 9);
                  seen |= 0x200;
                  break;
               case 10:
                  updatedAt = input.decodeLongElement(descriptor, 10);
                  seen |= 0x400;
                  break;
               case 11:
                  personId = (Long) input.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, personId);
                  seen |= 0x800;
                  break;
               case 12:
                  uid = input.decodeStringElement(descriptor, 12);
                  seen |= 0x1000;
                  break;
               case 13:
                  // Uses the same lazy serializer that childSerializers exposes at slot 13.
                  extraImages = (List) input.decodeSerializableElement(descriptor, 13, (KSerializer) lazies[13].getValue(), extraImages);
                  seen |= 0x2000;
                  break;
               default:
                  UnknownFieldErrors.throwUnknownField(index);
                  return null;
            }
         }
         // The structure is closed before construction, so a missing required field is detected
         // only afterwards in the seen constructor.
         input.endStructure(descriptor);
         return new DocumentEntity(seen, id, type, name, number, holder, issuedAt, expiry, note, imagePath, createdAt, updatedAt, personId, uid, extraImages);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      // Optional fields but the timestamps are written only when they differ from their defaults or the format asks for them.
      public final void serialize(Encoder encoder, DocumentEntity entity) {
         List extraImages = entity.extraImages;
         String uid = entity.uid;
         Long personId = entity.personId;
         long id = entity.id;
         SerialDescriptor descriptor = $serializer.descriptor;
         ElementEncoder output = ElementEncoder.of(encoder.beginStructure(descriptor));
         Lazy[] lazies = DocumentEntity.$cachedSerializer$delegates;
         // Each optional element is written when shouldEncodeElementDefault is true or its value
         // differs from the seen constructor's default: id 0, empty strings, null dates, path and
         // person, EmptyList for images; for example id 0 with defaults off is left out and
         // decodes back to 0.
         if (output.shouldEncodeElementDefault(descriptor) || id != 0L) {
            output.encodeLongElement(descriptor, 0, id);
         }
         String type = entity.type;
         long updatedAt = entity.updatedAt;
         long createdAt = entity.createdAt;
         String imagePath = entity.imagePath;
         String note = entity.note;
         LocalDate expiry = entity.expiry;
         LocalDate issuedAt = entity.issuedAt;
         String holder = entity.holder;
         String number = entity.number;
         // type and name are required elements and are written unconditionally.
         output.encodeStringElement(descriptor, 1, type);
         output.encodeStringElement(descriptor, 2, entity.name);
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(number, "")) {
            output.encodeStringElement(descriptor, 3, number);
         }
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(holder, "")) {
            output.encodeStringElement(descriptor, 4, holder);
         }
         if (output.shouldEncodeElementDefault(descriptor) || issuedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 5, LocalDateSerializer.INSTANCE, issuedAt);
         }
         if (output.shouldEncodeElementDefault(descriptor) || expiry != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LocalDateSerializer.INSTANCE, expiry);
         }
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(note, "")) {
            output.encodeStringElement(descriptor, 7, note);
         }
         if (output.shouldEncodeElementDefault(descriptor) || imagePath != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imagePath);
         }
         // The timestamps are always written: a missing one decodes as the clock reading at
         // decode time, so leaving it out would change it.
         output.encodeLongElement(descriptor, 9, createdAt);
         output.encodeLongElement(descriptor, 10, updatedAt);
         if (output.shouldEncodeElementDefault(descriptor) || personId != null) {
            output.encodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, personId);
         }
         // With defaults off, uid is compared with a value just obtained from KeyDeriver.newUid()
         // and written when the two are not equal; with defaults on it is written directly.
         if (!output.shouldEncodeElementDefault(descriptor)) {
            SecureRandom random = KeyDeriver.RANDOM;
            if (!Intrinsics.areEqual(uid, KeyDeriver.newUid())) {
               output.encodeStringElement(descriptor, 12, uid);
            }
         } else {
            output.encodeStringElement(descriptor, 12, uid);
         }
         // extraImages is skipped only when Intrinsics.areEqual finds it equal to
         // EmptyList.INSTANCE; otherwise it goes through the slot-13 lazy serializer.
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(extraImages, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 13, (KSerializer) lazies[13].getValue(), extraImages);
         }
         output.endStructure(descriptor);
      }

      /**
       * The record has no type parameters, so the shared empty array is returned.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      /**
       * Bridge for the untyped interface; a value that is not a DocumentEntity fails the cast with
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DocumentEntity) value);
      }
   }
}

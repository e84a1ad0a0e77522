/*
 * Holds a required key string and timestamp plus optional cursors, hashes, removal markers,
 * pending and redo strings, a list of blob strings and a confirmed flag, serialized under the
 * short names registered in the descriptor. The $serializer singleton decodes elements in any
 * order into a 13-bit mask. The mask constructor then rejects input lacking "k" or "at" and gives
 * every other field its default: null for the strings, EmptyList.INSTANCE for blobs and false for
 * confirmed. serialize skips each optional element that still holds that default. copy derives a
 * changed instance that keeps key and timestamp, and decodeKey turns the key string into
 * CircleKeys.
 */
package ai.welneren.sync;

import java.security.SecureRandom;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CircleKeys;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Concatenator;
import unnamed.Crypto;
import unnamed.DatabaseHelper;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.LongSerializer;
import unnamed.BlobsSerializerFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.StringSerializer;
import unnamed.ni1;
import unnamed.uy1;

public final class OldCircle {
    public static final OldCircleCompanion Companion = new OldCircleCompanion();
    /**
     * Thirteen slots, one per element. Only slot 8 (blobs) holds a Lazy, created with
     * LazyThreadSafetyMode.PUBLICATION from BlobsSerializerFactory and read through getValue() in
     * childSerializers, deserialize and serialize.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, null, null, uy1.H(LazyThreadSafetyMode.PUBLICATION, new BlobsSerializerFactory((byte) 5)), null, null, null, null};
    /**
     * A missing "blobs" element becomes EmptyList.INSTANCE rather than null, and serialize omits
     * that same default.
     */
    public final List<String> blobs;
    public final boolean confirmed;
    public final String cursor;
    public final String key;
    public final String myCursor;
    public final String myHash;
    public final String myRemoved;
    public final String pending;
    public final String redo;
    /**
     * Required element "at", read with decodeLongElement; no default exists for it.
     */
    public final long timestamp;
    public final String windowCursor;
    public final String windowHash;
    public final String windowRemoved;

    /**
     * Stateless singleton; its descriptor is built once in the static initializer and shared by
     * all calls.
     */
    @ni1
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 0;
            // These calls fix the index order, and the mask bit for element n is 1 << n: k 1, at
            // 2, cursor 4, winH 8, winC 16, myH 32, myRemoved 64, pending 128, blobs 256,
            // confirmed 512, myC 1024, redo 2048, winRemoved 4096. Only k and at are non-optional,
            // which gives the required mask 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ai.welneren.sync.OldCircle", serializer, 13);
            pluginGeneratedSerialDescriptor.addElement("k", false);
            pluginGeneratedSerialDescriptor.addElement("at", false);
            pluginGeneratedSerialDescriptor.addElement("cursor", true);
            pluginGeneratedSerialDescriptor.addElement("winH", true);
            pluginGeneratedSerialDescriptor.addElement("winC", true);
            pluginGeneratedSerialDescriptor.addElement("myH", true);
            pluginGeneratedSerialDescriptor.addElement("myRemoved", true);
            pluginGeneratedSerialDescriptor.addElement("pending", true);
            pluginGeneratedSerialDescriptor.addElement("blobs", true);
            pluginGeneratedSerialDescriptor.addElement("confirmed", true);
            pluginGeneratedSerialDescriptor.addElement("myC", true);
            pluginGeneratedSerialDescriptor.addElement("redo", true);
            pluginGeneratedSerialDescriptor.addElement("winRemoved", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = OldCircle.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable2 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable3 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable4 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable5 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable6 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable7 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable8 = DatabaseHelper.nullable(stringSerializer);
            KSerializer nullable9 = DatabaseHelper.nullable(stringSerializer);
            // Must line up with the indices above: a string for k and a long for at, nullable
            // strings for 2 to 7 and 10 to 12, the lazy list serializer at 8 and a boolean at 9.
            // Nine nullable wrappers are made, one per nullable string element.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, nullable, nullable2, nullable3, nullable4, nullable5, nullable6, (KSerializer) lazyArr[8].getValue(), BooleanSerializer.INSTANCE, nullable7, nullable8, nullable9};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final OldCircle deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            Lazy[] lazyArr = OldCircle.serializers;
            // Placeholder values for elements not yet read; the mask, not these values, decides in
            // the constructor whether each one is kept.
            long timestamp = 0L;
            String redo = null;
            String myCursor = null;
            List blobs = null;
            String pending = null;
            String windowRemoved = null;
            String myHash = null;
            String myRemoved = null;
            int mask = 0;
            String key = null;
            String cursor = null;
            String windowHash = null;
            String windowCursor = null;
            boolean decoding = true;
            boolean confirmed = false;
            while (decoding) {
                // -1 ends the loop, and every other known index decodes one element and sets its
                // bit. For example, input with k, at and pending gives mask 1 | 2 | 128 = 131.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        key = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        timestamp = beginStructure.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Nullable elements accept an explicit null, and the current local is
                        // passed as the previous value for a repeated element.
                        cursor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cursor);
                        mask |= 4;
                        break;
                    case 3:
                        windowHash = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, windowHash);
                        mask |= 8;
                        break;
                    case 4:
                        windowCursor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, windowCursor);
                        mask |= 16;
                        break;
                    case 5:
                        myHash = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, myHash);
                        mask |= 32;
                        break;
                    case 6:
                        myRemoved = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, myRemoved);
                        mask |= 64;
                        break;
                    case 7:
                        pending = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pending);
                        mask |= 128;
                        break;
                    case 8:
                        // The blobs list is read with the lazily built serializer from slot 8.
                        blobs = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazyArr[8].getValue(), blobs);
                        mask |= 256;
                        break;
                    case 9:
                        // A decoded false still sets bit 512, but the result matches the default
                        // the constructor would install anyway.
                        confirmed = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        myCursor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, myCursor);
                        mask |= 1024;
                        break;
                    case 11:
                        redo = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, redo);
                        mask |= 2048;
                        break;
                    case 12:
                        windowRemoved = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, windowRemoved);
                        mask |= 4096;
                        break;
                    default:
                        // Indices beyond 12 are handed to IllegalStateThrower.throwUnknown instead
                        // of being decoded.
                        IllegalStateThrower.throwUnknown(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments follow element-index order, which is the order the constructor checks bits
            // 1 through 4096.
            return new OldCircle(mask, key, timestamp, cursor, windowHash, windowCursor, myHash, myRemoved, pending, blobs, confirmed, myCursor, redo, windowRemoved);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OldCircle oldCircle) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] lazyArr = OldCircle.serializers;
            String key = oldCircle.key;
            String windowRemoved = oldCircle.windowRemoved;
            String redo = oldCircle.redo;
            String myCursor = oldCircle.myCursor;
            boolean confirmed = oldCircle.confirmed;
            List blobs = oldCircle.blobs;
            String pending = oldCircle.pending;
            String myRemoved = oldCircle.myRemoved;
            String myHash = oldCircle.myHash;
            String windowCursor = oldCircle.windowCursor;
            String windowHash = oldCircle.windowHash;
            String cursor = oldCircle.cursor;
            // key and timestamp are always written because decoding requires them.
            beginStructure.encodeStringElement(serialDescriptor, 0, key);
            beginStructure.encodeLongElement(serialDescriptor, 1, oldCircle.timestamp);
            // Each optional element is written only when it differs from its decode default or x
            // is true. An instance built by the three-argument constructor therefore writes just
            // k, at and, if non-null, cursor.
            if (beginStructure.x(serialDescriptor) || cursor != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cursor);
            }
            if (beginStructure.x(serialDescriptor) || windowHash != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, windowHash);
            }
            if (beginStructure.x(serialDescriptor) || windowCursor != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, windowCursor);
            }
            if (beginStructure.x(serialDescriptor) || myHash != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, myHash);
            }
            if (beginStructure.x(serialDescriptor) || myRemoved != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, myRemoved);
            }
            if (beginStructure.x(serialDescriptor) || pending != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pending);
            }
            // blobs is compared with EmptyList.INSTANCE, the same object the constructor uses as
            // the default, so an empty default list is not written.
            if (beginStructure.x(serialDescriptor) || !LocaleOps.areEqual(blobs, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazyArr[8].getValue(), blobs);
            }
            // confirmed is written only when true, matching the false default.
            if (beginStructure.x(serialDescriptor) || confirmed) {
                beginStructure.encodeBooleanElement(serialDescriptor, 9, confirmed);
            }
            if (beginStructure.x(serialDescriptor) || myCursor != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, myCursor);
            }
            if (beginStructure.x(serialDescriptor) || redo != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, redo);
            }
            if (beginStructure.x(serialDescriptor) || windowRemoved != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, windowRemoved);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; an argument that is not an OldCircle fails the
            // cast with ClassCastException.
            serialize(encoder, (OldCircle) obj);
        }
    }

    // Bit n of mask is set when element n was present in the decoded input.
    public OldCircle(int mask, String key, long timestamp, String cursor, String windowHash, String windowCursor, String myHash, String myRemoved, String pending, List blobs, boolean confirmed, String myCursor, String redo, String windowRemoved) {
        // 3 covers k and at. Example: mask 131 gives 131 & 3 = 3 and passes, while mask 128 gives
        // 0, so throwMissingFields receives the mask, the required bits and the descriptor.
        if (3 != (mask & 3)) {
            LongPacker.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.timestamp = timestamp;
        // Every optional field follows the same rule: a clear bit installs the default and ignores
        // the decoded local.
        if ((mask & 4) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }
        if ((mask & 8) == 0) {
            this.windowHash = null;
        } else {
            this.windowHash = windowHash;
        }
        if ((mask & 16) == 0) {
            this.windowCursor = null;
        } else {
            this.windowCursor = windowCursor;
        }
        if ((mask & 32) == 0) {
            this.myHash = null;
        } else {
            this.myHash = myHash;
        }
        if ((mask & 64) == 0) {
            this.myRemoved = null;
        } else {
            this.myRemoved = myRemoved;
        }
        if ((mask & 128) == 0) {
            this.pending = null;
        } else {
            this.pending = pending;
        }
        // The shared EmptyList.INSTANCE is installed, so blobs is never null after decoding.
        if ((mask & 256) == 0) {
            this.blobs = EmptyList.INSTANCE;
        } else {
            this.blobs = blobs;
        }
        // An absent "confirmed" and a decoded false give the same field value, which is why
        // serialize can omit false.
        if ((mask & 512) == 0) {
            this.confirmed = false;
        } else {
            this.confirmed = confirmed;
        }
        if ((mask & 1024) == 0) {
            this.myCursor = null;
        } else {
            this.myCursor = myCursor;
        }
        if ((mask & 2048) == 0) {
            this.redo = null;
        } else {
            this.redo = redo;
        }
        if ((mask & 4096) == 0) {
            this.windowRemoved = null;
        } else {
            this.windowRemoved = windowRemoved;
        }
    }

    /**
     * Assigns all thirteen fields as given: no mask, no defaults and no required-field check, so a
     * null blobs or key is stored unchanged.
     */
    public OldCircle(String key, long timestamp, String cursor, String windowHash, String windowCursor, String myHash, String myRemoved, String pending, List blobs, boolean confirmed, String myCursor, String redo, String windowRemoved) {
        this.key = key;
        this.timestamp = timestamp;
        this.cursor = cursor;
        this.windowHash = windowHash;
        this.windowCursor = windowCursor;
        this.myHash = myHash;
        this.myRemoved = myRemoved;
        this.pending = pending;
        this.blobs = blobs;
        this.confirmed = confirmed;
        this.myCursor = myCursor;
        this.redo = redo;
        this.windowRemoved = windowRemoved;
    }

    // A set bit in mask keeps the current value of that field instead of the given one.
    public static OldCircle copy(OldCircle oldCircle, String cursor, String windowHash, String windowCursor, String myHash, String myRemoved, String pending, List blobs, boolean confirmed, String myCursor, String redo, String windowRemoved, int mask) {
        // key and timestamp have no parameters and are always taken from the source instance.
        // Example: mask 4 | 256 = 260 keeps the current cursor and blobs, while every other field,
        // including confirmed, takes the passed argument even when it is null or false.
        String key = oldCircle.key;
        long timestamp = oldCircle.timestamp;
        String newCursor = (mask & 4) != 0 ? oldCircle.cursor : cursor;
        String newWindowHash = (mask & 8) != 0 ? oldCircle.windowHash : windowHash;
        String newWindowCursor = (mask & 16) != 0 ? oldCircle.windowCursor : windowCursor;
        String newMyHash = (mask & 32) != 0 ? oldCircle.myHash : myHash;
        String newMyRemoved = (mask & 64) != 0 ? oldCircle.myRemoved : myRemoved;
        String newPending = (mask & 128) != 0 ? oldCircle.pending : pending;
        List newBlobs = (mask & 256) != 0 ? oldCircle.blobs : blobs;
        boolean newConfirmed = (mask & 512) != 0 ? oldCircle.confirmed : confirmed;
        String newMyCursor = (mask & 1024) != 0 ? oldCircle.myCursor : myCursor;
        String newRedo = (mask & 2048) != 0 ? oldCircle.redo : redo;
        String newWindowRemoved = (mask & 4096) != 0 ? oldCircle.windowRemoved : windowRemoved;
        return new OldCircle(key, timestamp, newCursor, newWindowHash, newWindowCursor, newMyHash, newMyRemoved, newPending, newBlobs, newConfirmed, newMyCursor, newRedo, newWindowRemoved);
    }

    /**
     * Decodes the key string with Crypto.decode and wraps the resulting bytes in a new CircleKeys
     * on every call; nothing is cached on the instance.
     */
    public final CircleKeys decodeKey() {
        SecureRandom secureRandom = Crypto.RANDOM;
        byte[] keyBytes = Crypto.decode(this.key);
        return new CircleKeys(keyBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OldCircle)) {
            return false;
        }
        OldCircle oldCircle2 = (OldCircle) obj;
        // Compares all thirteen fields, the same set hashCode folds in, so equal instances hash
        // alike.
        if (!LocaleOps.areEqual(this.key, oldCircle2.key) || this.timestamp != oldCircle2.timestamp || !LocaleOps.areEqual(this.cursor, oldCircle2.cursor) || !LocaleOps.areEqual(this.windowHash, oldCircle2.windowHash) || !LocaleOps.areEqual(this.windowCursor, oldCircle2.windowCursor) || !LocaleOps.areEqual(this.myHash, oldCircle2.myHash) || !LocaleOps.areEqual(this.myRemoved, oldCircle2.myRemoved) || !LocaleOps.areEqual(this.pending, oldCircle2.pending) || !LocaleOps.areEqual(this.blobs, oldCircle2.blobs) || this.confirmed != oldCircle2.confirmed || !LocaleOps.areEqual(this.myCursor, oldCircle2.myCursor) || !LocaleOps.areEqual(this.redo, oldCircle2.redo)) {
            return false;
        }
        return LocaleOps.areEqual(this.windowRemoved, oldCircle2.windowRemoved);
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 in element order, starting from key and mixing in timestamp
        // through HashUtils.mixLong. key.hashCode() is called directly, so key must be non-null.
        int withTimestamp = HashUtils.mixLong(this.key.hashCode() * 31, 31, this.timestamp);
        String cursor = this.cursor;
        // Each nullable string adds 0 when null before the running value is multiplied by 31
        // again.
        int withCursor = (withTimestamp + (cursor == null ? 0 : cursor.hashCode())) * 31;
        String windowHash = this.windowHash;
        int withWindowHash = (withCursor + (windowHash == null ? 0 : windowHash.hashCode())) * 31;
        String windowCursor = this.windowCursor;
        int withWindowCursor = (withWindowHash + (windowCursor == null ? 0 : windowCursor.hashCode())) * 31;
        String myHash = this.myHash;
        int withMyHash = (withWindowCursor + (myHash == null ? 0 : myHash.hashCode())) * 31;
        String myRemoved = this.myRemoved;
        int withMyRemoved = (withMyHash + (myRemoved == null ? 0 : myRemoved.hashCode())) * 31;
        String pending = this.pending;
        // pending's hash (0 when null) is added and multiplied by 31. Concatenator.hashList then
        // folds in blobs, and Concatenator.combine folds in confirmed, in that order.
        int withConfirmed = Concatenator.combine(Concatenator.hashList(this.blobs, (withMyRemoved + (pending == null ? 0 : pending.hashCode())) * 31, 31), 31, this.confirmed);
        String myCursor = this.myCursor;
        int withMyCursor = (withConfirmed + (myCursor == null ? 0 : myCursor.hashCode())) * 31;
        String redo = this.redo;
        int withRedo = (withMyCursor + (redo == null ? 0 : redo.hashCode())) * 31;
        String windowRemoved = this.windowRemoved;
        // The last term is added without a further multiply by 31, the same ending Batch and
        // DeviceInfo use.
        return withRedo + (windowRemoved != null ? windowRemoved.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels reuse the serial names (k, at, winH and so on). Field pairs go through
        // Concatenator.appendFields, and the last field with the closing ")" goes through
        // Concatenator.finishWith.
        StringBuilder sb = new StringBuilder("OldCircle(k=");
        sb.append(this.key);
        sb.append(", at=");
        sb.append(this.timestamp);
        Concatenator.appendFields(sb, ", cursor=", this.cursor, ", winH=", this.windowHash);
        Concatenator.appendFields(sb, ", winC=", this.windowCursor, ", myH=", this.myHash);
        Concatenator.appendFields(sb, ", myRemoved=", this.myRemoved, ", pending=", this.pending);
        sb.append(", blobs=");
        sb.append(this.blobs);
        sb.append(", confirmed=");
        sb.append(this.confirmed);
        Concatenator.appendFields(sb, ", myC=", this.myCursor, ", redo=", this.redo);
        return Concatenator.finishWith(sb, ", winRemoved=", this.windowRemoved, ")");
    }

    /**
     * Shortcut whose parameter order puts timestamp before key, the reverse of the other
     * constructors. All remaining fields take the same defaults deserialization uses: null
     * strings, EmptyList.INSTANCE for blobs and false for confirmed.
     */
    public OldCircle(long timestamp, String key, String cursor) {
        this(key, timestamp, cursor, null, null, null, null, null, EmptyList.INSTANCE, false, null, null, null);
    }
}

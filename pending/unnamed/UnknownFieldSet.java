/*
 * Keeps a growable list of protobuf fields as parallel tag and value arrays; each tag packs a
 * field number above a three-bit wire type. addField appends while the set is mutable.
 * getSerializedSize computes and caches the encoded byte length, and writeTo emits the fields in
 * insertion order through the writer's encoder, recursing into nested sets for groups. equals and
 * hashCode look only at the first count entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with zero capacity; it is not mutable, so addField on it goes to
     * throwImmutable.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * A value of -1 means not yet computed; the first getSerializedSize call stores the total and
     * later calls return it.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    /**
     * Entry i is tags[i] together with values[i]; slots from count upward are spare capacity.
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Grows both arrays together only when minCapacity exceeds their length, to the largest of
     * count times 1.5, minCapacity and 8. For example, count 10 at length 10 asking for 11 gives
     * 15, and the empty set asking for 1 gives 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int length = this.count;
            int newCapacity = length / 2 + length;
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            Object[] currentValues = this.values;
            this.values = Arrays.copyOf(currentValues, newCapacity);
        }
    }

    public final int getSerializedSize() {
        int computeUInt64Size;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // Tag 42, for instance, gives field number 5 and wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Wire type 0 is a varint, whose size depends on its value; types 1 and 5 take a fixed
            // 8 and 4 bytes after the tag.
            if (wireType != 0) {
                if (wireType == 1) {
                    long longValue = ((Long) this.values[index]).longValue();
                    computeUInt64Size = ProtoEncoder.tagSize(fieldNumber) + 8;
                } else if (wireType == 2) {
                    computeUInt64Size = ProtoEncoder.bytesFieldSize(fieldNumber, (ByteData) this.values[index]);
                } else if (wireType == 3) {
                    // A group is framed by a start tag and an end tag
                    computeUInt64Size = ((UnknownFieldSet) this.values[index]).getSerializedSize() + (ProtoEncoder.tagSize(fieldNumber) * 2);
                } else if (wireType == 5) {
                    int intValue = ((Integer) this.values[index]).intValue();
                    computeUInt64Size = ProtoEncoder.tagSize(fieldNumber) + 4;
                } else {
                    // Any other wire type, such as 4, ends the computation with an
                    // IllegalStateException.
                    throw new IllegalStateException(ProtoErrors.invalidWireType());
                }
            } else {
                computeUInt64Size = ProtoEncoder.uint64Size(((Long) this.values[index]).longValue()) + ProtoEncoder.tagSize(fieldNumber);
            }
            total += computeUInt64Size;
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Appends at index count, growing the arrays first if needed; only a mutable set accepts new
     * fields.
     */
    public final void addField(int tag, Object variant) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            this.tags[this.count] = tag;
            this.values[this.count] = variant;
            this.count++;
            return;
        }
        IllegalStateThrower.throwImmutable();
    }

    /**
     * Writes nothing for an empty set; otherwise each field goes out in insertion order, using the
     * encoder call that matches its wire type.
     */
    public final void writeTo(ProtoWriter writer) {
        if (this.count == 0) {
            return;
        }
        ProtoEncoder encoder = (ProtoEncoder) writer.encoder;

        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object obj = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                encoder.writeFixed32(fieldNumber, (Integer) obj);
                            } else {
                                IllegalStateThrower.throwIllegalState(ProtoErrors.invalidWireType());
                                return;
                            }
                        } else {
                            // The start tag uses wire type 3 and the end tag wire type 4, with the
                            // nested set written between them.
                            encoder.writeTag(fieldNumber, 3);
                            ((UnknownFieldSet) obj).writeTo(writer);
                            encoder.writeTag(fieldNumber, 4);
                        }
                    } else {
                        ByteData byteString = (ByteData) obj;
                        encoder.writeBytes(fieldNumber, byteString);
                    }
                } else {
                    encoder.writeFixed64(fieldNumber, (Long) obj);
                }
            } else {
                encoder.writeUInt64(fieldNumber, (Long) obj);
            }
        }
    }

    /**
     * Sets are equal only when count, tags and values all match position by position, so the same
     * fields added in a different order compare unequal; values are compared with equals and must
     * not be null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet otherSet = (UnknownFieldSet) other;
        if (this.count != otherSet.count) {
            return false;
        }
        for (int i = 0; i < this.count; i++) {
            if (this.tags[i] != otherSet.tags[i]) {
                return false;
            }
        }
        for (int i = 0; i < this.count; i++) {
            if (!this.values[i].equals(otherSet.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds count, then the tags, then the values' hash codes with factor 31, over the first
        // count entries only, matching what equals compares.
        int result = (17 * 31 + this.count) * 31;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = tagsHash * 31 + this.tags[i];
        }
        result = (result + tagsHash) * 31;
        int valuesHash = 17;
        for (int i = 0; i < this.count; i++) {
            valuesHash = valuesHash * 31 + this.values[i].hashCode();
        }
        return result + valuesHash;
    }
}

/*
 * Stores a growable sequence of bits in an int array, with index i in word i/32 at bit i & 31,
 * while size counts the bits in use and the array may hold more. appendBits and add grow the array
 * through ensureCapacity before writing. set and get index the array directly and never check size
 * or grow it. Scans, range checks and reverse are bounded by size, and clone, equals and hashCode
 * cover both fields.
 */
package unnamed;

// A copy of ZXing's BitArray: no job reaches it and the real library stands in, so it waits here.

import java.util.Arrays;

public final class GrowableBitSet implements Cloneable
{
    /**
     * Zero-length array shared by every set made with the no-argument constructor; ensureCapacity
     * replaces it before appendBits or add writes any bit.
     */
    public static final int[] EMPTY_BITS;
    public int[] bits;
    public int size;
    
    public GrowableBitSet() {
        this.size = 0;
        this.bits = GrowableBitSet.EMPTY_BITS;
    }
    
    /**
     * Words round up: size 33 needs (33 + 31) / 32 = 2 words.
     */
    public GrowableBitSet(final int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }
    
    public void ensureCapacity(final int requiredSize) {
        if (requiredSize > this.bits.length * 32) {
            // Grows to about a third more than needed, rounded up to whole words: 40 bits over a
            // one-word array gives ceil(40 / 0.75) = 54, then (54 + 31) / 32 = 2 words.
            final int[] bits = new int[((int)Math.ceil(requiredSize / 0.75f) + 31) / 32];
            final int[] oldBits = this.bits;
            // Old words are copied to the front and the new words start at zero, which the appends
            // rely on because they only OR bits in.
            System.arraycopy(oldBits, 0, bits, 0, oldBits.length);
            this.bits = bits;
        }
    }
    
    /**
     * Appends the low numBits bits of value, most significant first: value 5 with numBits 3
     * appends 1, 0, 1. Outside 0..32 nothing is appended and Logger2.q is called with the message.
     */
    public void appendBits(final int value, final int numBits) {
        if (numBits >= 0 && numBits <= 32) {
            final int size = this.size;
            this.ensureCapacity(size + numBits);
            for (int bit = numBits - 1; bit >= 0; --bit) {
                if ((1 << bit & value) != 0x0) {
                    final int[] bits = this.bits;
                    final int position = this.size;
                    final int word = position / 32;
                    bits[word] |= 1 << (position & 0x1F);
                }
                ++this.size;
            }
            return;
        }
        Logger2.q("Num bits must be between 0 and 32");
    }
    
    public void set(final int index) {
        final int[] bits = this.bits;
        final int word = index / 32;
        bits[word] |= 1 << (index & 0x1F);
    }
    
    public boolean get(final int index) {
        return (this.bits[index / 32] & 1 << (index & 0x1F)) != 0x0;
    }
    
    public int nextSetBit(final int from) {
        final int size = this.size;
        if (from >= size) {
            return size;
        }
        int word = from / 32;
        // Java uses only the low five bits of a shift count, so 1 << from is 1 << (from & 31);
        // from 35 gives mask ~7, which skips indices 32..34 in word 1.
        int current = this.bits[word] & ~((1 << from) - 1);
        while (current == 0) {
            ++word;
            if (word == this.bits.length) {
                return this.size;
            }
            current = this.bits[word];
        }
        return Math.min(word * 32 + Integer.numberOfTrailingZeros(current), this.size);
    }
    
    public int nextClearBit(final int from) {
        final int size = this.size;
        if (from >= size) {
            return size;
        }
        int word = from / 32;
        int current = ~this.bits[word] & ~((1 << from) - 1);
        while (current == 0) {
            ++word;
            if (word == this.bits.length) {
                return this.size;
            }
            current = ~this.bits[word];
        }
        // Clear bits are found in the inverted words, so padding bits past size show up as clear;
        // the min clamps them to size. Size 10 with bits 0..9 set finds bit 10 of the inverted
        // first word and returns 10.
        return Math.min(word * 32 + Integer.numberOfTrailingZeros(current), this.size);
    }
    
    public int sizeInBytes() {
        // Rounds up: 9 bits need 2 bytes.
        return (this.size + 7) / 8;
    }
    
    public boolean isRangeClear(final int start, final int end) {
        // end is exclusive; an inverted or out-of-bounds range calls ErrorReporter.c() and reports
        // false, while start == end reports true.
        if (end < start || start < 0 || end > this.size) {
            ErrorReporter.c();
            return false;
        }
        if (end == start) {
            return true;
        }
        final int last = end - 1;
        // Only the first word starts at start & 31 and only the last word ends at last & 31; words
        // in between use bits 0..31. For start 5 and end 40, word 0 checks bits 5..31 and word 1
        // checks bits 0..7.
        for (int word = start / 32; word <= last / 32; ++word) {
            int lastBit = 31;
            final int firstBit;
            if (word > start / 32) {
                firstBit = 0;
            }
            else {
                firstBit = (start & 0x1F);
            }
            if (word >= last / 32) {
                lastBit = (last & 0x1F);
            }
            // Mask of bits firstBit..lastBit; 2 << 31 wraps to 0, which still yields the full upper mask.
            if (((2 << lastBit) - (1 << firstBit) & this.bits[word]) != 0x0) {
                return false;
            }
        }
        return true;
    }
    
    public void reverse() {
        final int[] reversed = new int[this.bits.length];
        final int lastWord = (this.size - 1) / 32;
        int word = 0;
        // Word i is bit-reversed and stored at lastWord - i, which puts index 0 at bit 31 of word
        // lastWord; zero words skip Integer.reverse because they reverse to themselves.
        for (int i = 0; i <= lastWord; ++i) {
            final int target = lastWord - i;
            int value;
            if ((value = this.bits[i]) != 0) {
                value = Integer.reverse(value);
            }
            reversed[target] = value;
        }
        // Shift the reversed words down so the bits start at index 0 again.
        if (this.size != (lastWord + 1) * 32) {
            // shift is the unused padding in the top word: size 40 gives 64 - 40 = 24, so old
            // index 0, which sits at 63 after the word reversal, ends at 39.
            final int shift = (lastWord + 1) * 32 - this.size;
            int carry = reversed[0] >>> shift;
            while (word < lastWord) {
                final int next = reversed[word + 1];
                // Each word takes its upper bits from the low shift bits of the next word; the top
                // word keeps only the final carry.
                reversed[word] = carry | next << 32 - shift;
                carry = next >>> shift;
                ++word;
            }
            reversed[lastWord] = carry;
        }
        this.bits = reversed;
    }
    
    @Override
    public Object clone() {
        // The array is cloned so the copy and this set share no words; the two-int constructor
        // skips allocation because both fields are set right after.
        final int[] copiedBits = (int[])this.bits.clone();
        final int copiedSize = this.size;
        final GrowableBitSet copy = new GrowableBitSet(0, 0);
        copy.bits = copiedBits;
        copy.size = copiedSize;
        return copy;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof GrowableBitSet)) {
            return false;
        }
        final GrowableBitSet set = (GrowableBitSet)o;
        // Arrays.equals also compares array lengths, so two sets with the same size and bits but
        // different capacities are unequal.
        return this.size == set.size && Arrays.equals(this.bits, set.bits);
    }
    
    @Override
    public int hashCode() {
        return 31 * this.size + Arrays.hashCode(this.bits);
    }
    
    @Override
    public String toString() {
        // A space precedes every eighth bit: ten clear bits print as " ........ ..", and set bits
        // print as X.
        final StringBuilder sb = new StringBuilder(this.size + this.size / 8 + 1);
        for (int i = 0; i < this.size; ++i) {
            if ((i & 0x7) == 0x0) {
                sb.append(' ');
            }
            sb.append(this.get(i) ? 'X' : '.');
        }
        return sb.toString();
    }
    
    public final void add(final boolean b) {
        // ensureCapacity comes first because set indexes the array without growing it.
        this.ensureCapacity(this.size + 1);
        if (b) {
            this.set(this.size);
        }
        ++this.size;
    }
    
    // Leaves both fields unset; clone() fills them in.
    public GrowableBitSet(final int ignoredFirst, final int ignoredSecond) {
    }
    
    static {
        EMPTY_BITS = new int[0];
    }
}

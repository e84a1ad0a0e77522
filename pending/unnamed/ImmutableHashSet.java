/*
 * Builds immutable hash sets from an element array. construct removes duplicates among the first n
 * elements using a linear-probing table. It returns the shared empty bp6.d0, a single-element ep6,
 * or a table-backed bp6, and chooseTableSize sets the table size. equals compares size and
 * membership, but first rejects two bp6 sets whose hash codes differ. An ordered list view is
 * built on first request and cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSet extends jo6 implements Set {
    public static final int ZERO;
    /**
     * Set on the first getAsList call and reused after that; it is transient, so Java
     * serialization leaves it out.
     */
    public transient po6 cachedAsList;

    static {
        ZERO = 0;
    }

    /**
     * Reads only elements[0..n-1] and rewrites that prefix in place. Unique elements move to the
     * front in first-seen order and the rest of the prefix becomes null, so the caller's array is
     * changed.
     */
    public static ImmutableHashSet construct(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element = elements[i];
                    // A null element stops the build: its index goes to ey4.g and the method
                    // returns null.
                    if (element == null) {
                        ey4.g(qj2.g("at index ", i));
                        return null;
                    }
                    int elementHash = element.hashCode();
                    // smear the hash before linear probing
                    int probe = (int) (Integer.rotateLeft((int) (elementHash * -862048943L), 15) * 461845907L);
                    while (true) {
                        // The table size is a power of two, so probe & mask is always a valid
                        // index; for example, a table of 8 has mask 7.
                        int index = probe & mask;
                        Object existing = table[index];
                        if (existing == null) {
                            elements[uniques] = element;
                            table[index] = element;
                            hashCode += elementHash;
                            uniques++;
                            break;
                        }
                        // An equal element already in the table is a duplicate, so it changes
                        // neither uniques nor the summed hash code.
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                }
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    return new ep6(element);
                }
                int half = tableSize / 2;
                // Many duplicates can leave the table too large. For example, n = 10 with 2
                // distinct elements gets a table of 16, so half is 8. chooseTableSize(2) = 4 is
                // smaller than 8, so the set is rebuilt from the compacted prefix.
                if (chooseTableSize(uniques) < half) {
                    return construct(uniques, elements);
                }
                Object[] uniqueElements = uniques <= 0 ? Arrays.copyOf(elements, uniques) : elements;
                return new bp6(hashCode, mask, uniques, uniqueElements, table);
            }
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new ep6(element);
        }
        return bp6.d0;
    }

    /**
     * Starts at highestOneBit(size - 1) and doubles until tableSize * 0.7 is at least size. For
     * setSize 3: highestOneBit(2) = 2 doubles to 4; 2.8 < 3 forces 8, and 5.6 passes. Inputs below
     * 2 count as 2, so the result is at least 4. Sizes from the threshold up to 2^30 - 1 get 2^30.
     */
    public static int chooseTableSize(int setSize) {
        int size = Math.max(setSize, 2);
        if (size < 751619276) {
            int tableSize = Integer.highestOneBit(size - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < size);
            return tableSize;
        }
        if (size < 1073741824) {
            return 1073741824;
        }
        h.q("collection too large");
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // When the hash codes differ and both sets are bp6, the result is false with no scan.
        // Otherwise the sets are equal when sizes match and containsAll holds. A
        // NullPointerException or ClassCastException from the other set counts as not equal.
        if (object != this) {
            if (!(object instanceof ImmutableHashSet) || !(this instanceof bp6) || !((ImmutableHashSet) object instanceof bp6)
                    || ((bp6) this).Y == object.hashCode()) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Set) {
                    Set set = (Set) object;
                    try {
                        if (size() == set.size() && containsAll(set)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                        // incomparable elements: not equal
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return vg6.d(this);
    }

    public po6 getAsList() {
        po6 list = this.cachedAsList;
        if (list == null) {
            list = this.createAsList();
            this.cachedAsList = list;
        }
        return list;
    }

    public po6 createAsList() {
        // Copies the elements in iteration order with toArray and passes them to po6.k together
        // with their count.
        Object[] elements = this.toArray(jo6.U);
        return po6.k(elements.length, elements);
    }
}

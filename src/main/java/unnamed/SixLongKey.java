/*
 * An immutable key of six longs with value equality, so two instances holding the same six numbers
 * behave as one key in hash maps and sets. Because the fields are final and set only in the
 * constructor, a key's hash cannot change while it is stored.
 */
package unnamed;

public final class SixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other types compare unequal. The fields are checked in order, and
        // the check stops at the first pair that valuesEqual rejects.
        return obj != null && (obj instanceof SixLongKey) && ColorHelper.valuesEqual(this.first, ((SixLongKey) obj).first) && ColorHelper.valuesEqual(this.second, ((SixLongKey) obj).second) && ColorHelper.valuesEqual(this.third, ((SixLongKey) obj).third) && ColorHelper.valuesEqual(this.fourth, ((SixLongKey) obj).fourth) && ColorHelper.valuesEqual(this.fifth, ((SixLongKey) obj).fifth) && ColorHelper.valuesEqual(this.sixth, ((SixLongKey) obj).sixth);
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(first) times 31 and is folded through combine with
        // the second to fifth fields. The sixth field's hash is added at the end; for example,
        // first = 1 gives a starting value of 31.
        int hash = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
        return Long.hashCode(this.sixth) + hash;
    }
}

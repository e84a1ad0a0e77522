/*
 * Stores two values and exposes them through the a36 accessors b and d. Equality compares the
 * values slot by slot with i03.s against any a36, not only against another ObjectPair.
 */
package unnamed;

/**
 * Holds two objects. Equal to any a36 whose two values are equal to these.
 */
public final class ObjectPair implements a36 {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object b() {
        return this.first;
    }

    @Override
    public final Object d() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a36) {
            a36 other = (a36) obj;
            return i03.s(this.first, other.b()) && i03.s(this.second, other.d());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 times the first value's hash plus the second's, with null counting as 0:
        // hashes 2 and 5 give 67.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }
}

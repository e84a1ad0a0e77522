/*
 * Immutable key that pairs a name with a KeyKind. Two keys are equal only when their names are
 * equal strings and their kinds are the same constant, and the hash combines both.
 */
package unnamed;

public final class CacheKey {
    public final String name;
    public final KeyKind type;

    public CacheKey(String name, KeyKind type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CacheKey.class != o.getClass()) {
            return false;
        }

        CacheKey e = (CacheKey) o;
        return name.equals(e.name) && type == e.type;
    }

    @Override
    public final int hashCode() {
        // The name's hash is scaled by 961 (31 squared) before hashStep, and the kind's hash is
        // added afterwards.
        int result = Concatenator.hashStep(name.hashCode() * 961, 31, false);
        return type.hashCode() + result;
    }
}

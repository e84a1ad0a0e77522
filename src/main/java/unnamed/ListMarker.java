package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Triple with the public first, second and third fields the files read. Equal, hashed
 * and shown as kotlin.Triple is. ZipArchive reads the three as version, strength and method,
 * SyncSchema as rowId, idValue and uid.
 */
public final class ListMarker<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;
    public final A version;
    public final B strength;
    public final C method;
    public final A rowId;
    public final B idValue;
    public final C uid;

    public ListMarker(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.version = first;
        this.strength = second;
        this.method = third;
        this.rowId = first;
        this.idValue = second;
        this.uid = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListMarker && toKotlin().equals(((ListMarker<?, ?, ?>) other).toKotlin());
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }

    /** Kotlin's destructuring of the triple: first, second, third. */
    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    public C component3() {
        return third;
    }

    private kotlin.Triple<A, B, C> toKotlin() {
        return new kotlin.Triple<>(first, second, third);
    }
}

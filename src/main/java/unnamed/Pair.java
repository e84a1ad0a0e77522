package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Pair with the public first and second fields the files read. Equal, hashed and shown
 * as kotlin.Pair is.
 */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** Destructuring in the Kotlin files (val (a, b) = pair), as kotlin.Pair has. */
    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && toKotlin().equals(((Pair<?, ?>) other).toKotlin());
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }

    private kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<>(first, second);
    }
}

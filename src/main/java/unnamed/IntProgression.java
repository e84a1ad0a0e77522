/*
 * Wraps a Kotlin IntProgression so Java code can read its bounds and step as plain fields and walk
 * it as boxed Integers. Equality, hashing and text all defer to the wrapped progression.
 */
package unnamed;

import java.util.Iterator;

/** Kotlin's IntProgression, with its bounds and step as fields. */
public class IntProgression implements Iterable<Integer> {
    private final kotlin.ranges.IntProgression progression;
    public final int first;
    public final int last;
    public final int step;

    /**
     * fromClosedRange rejects a zero step and moves last onto the step grid: start 1, end 10, step
     * 4 gives 1, 5, 9, so last is 9, not 10.
     */
    public IntProgression(int start, int endInclusive, int step) {
        this(kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step));
    }

    /**
     * Package-private so IntRange can hand in a progression it built itself; the three fields are
     * read from it once here.
     */
    IntProgression(kotlin.ranges.IntProgression progression) {
        this.progression = progression;
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }

    @Override
    public final Iterator<Integer> iterator() {
        // Each call wraps a fresh Kotlin iterator, so the same progression can be walked more than
        // once.
        return new ProgressionIterator(progression.iterator());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntProgression && progression.equals(((IntProgression) other).progression);
    }

    @Override
    public final int hashCode() {
        return progression.hashCode();
    }

    @Override
    public final String toString() {
        return progression.toString();
    }
}

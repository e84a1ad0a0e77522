/*
 * A closed Kotlin range exposed through the IntProgression wrapper.
 */
package unnamed;

/** Kotlin's IntRange: the ints from start to endInclusive. */
public final class IntRange extends IntProgression {

    public IntRange(int start, int endInclusive) {
        super(new kotlin.ranges.IntRange(start, endInclusive));
    }

    /**
     * A step of 1 keeps a real IntRange; any other step builds a plain progression through
     * fromClosedRange.
     */
    public IntRange(int start, int endInclusive, int step) {
        super(step == 1 ? new kotlin.ranges.IntRange(start, endInclusive)
                : kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step));
    }
}

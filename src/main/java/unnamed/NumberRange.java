package unnamed;

/** Kotlin's IntRange (start to endInclusive by step) under another name. */
public final class NumberRange extends NumberProgression {

    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

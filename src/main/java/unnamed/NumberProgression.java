package unnamed;

/** Kotlin's IntProgression under another name. */
public class NumberProgression extends IntProgression {

    public NumberProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

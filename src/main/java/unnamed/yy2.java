package unnamed;

/** Kotlin's IntRange under its short name (an IntProgression of step 1); X is the empty range. */
public final class yy2 extends wy2 {
    public static final yy2 X = new yy2(1, 0, 1);

    public yy2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

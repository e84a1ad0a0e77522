package unnamed;

/** Kotlin's IntProgression under its short name: U first, V last, W step. */
public class wy2 extends IntProgression {
    public final int U;
    public final int V;
    public final int W;

    public wy2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.U = first;
        this.V = last;
        this.W = step;
    }
}

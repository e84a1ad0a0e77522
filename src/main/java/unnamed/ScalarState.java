package unnamed;

/** The accumulator of a scalar multiplication: (X:Y:Z) with T = U*V kept as two factors. */
public final class ScalarState {
    public final byte kind;
    public final int[] x = new int[10];
    public final int[] y = new int[10];
    public final int[] z = new int[10];
    public final int[] u = new int[10];
    public final int[] v = new int[10];

    public ScalarState(byte kind) {
        this.kind = kind;
    }
}

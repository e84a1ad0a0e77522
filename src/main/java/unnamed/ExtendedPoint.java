package unnamed;

/** An Edwards point in extended coordinates (X:Y:Z:T), x = X/Z, y = Y/Z, x*y = T/Z. */
public final class ExtendedPoint {
    public final byte kind;
    public final int[] x = new int[10];
    public final int[] y = new int[10];
    public final int[] z = new int[10];
    public final int[] t = new int[10];

    public ExtendedPoint(byte kind) {
        this.kind = kind;
    }
}

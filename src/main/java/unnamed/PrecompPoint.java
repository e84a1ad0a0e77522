package unnamed;

/** A table point in the form additions take: (y + x) / 2, (y - x) / 2 and x * y * d. */
public final class PrecompPoint {
    public final byte kind;
    public final int[] yPlusX = new int[10];
    public final int[] yMinusX = new int[10];
    public final int[] xyd = new int[10];

    public PrecompPoint(byte kind) {
        this.kind = kind;
    }
}

package unnamed;

/** Two field elements of scratch space for point additions; the caller sets both. */
public final class PointTemp {
    public int[] temp0;
    public int[] temp1;
}

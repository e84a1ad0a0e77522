package unnamed;

/** Kotlin's Pair under its short name, whose two values the files read as U and V. */
public class g74<A, B> extends Pair<A, B> {
    public final A U;
    public final B V;

    public g74(A first, B second) {
        super(first, second);
        this.U = first;
        this.V = second;
    }
}

package unnamed;

import java.util.Comparator;

/** Orders pairs; kind 9 (RepaymentType's reminder points): by their second value, the day. */
public final class PairComparator implements Comparator<Object> {
    public final byte kind;

    public PairComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            return ((Comparable) ((Pair) a).second).compareTo(((Pair) b).second);
        }
        throw new IllegalArgumentException("PairComparator kind " + kind);
    }
}

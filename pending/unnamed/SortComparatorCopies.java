package unnamed;

// Kinds 0-5 and 16 of SortComparator, verbatim: copies of Compose's focus-order, semantics-bounds and layout-node depth comparators and Play
// services' scope-URI order; they read internal node state no public API reaches and only other copies sort with them, so they wait in pending/.

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class SortComparatorCopies implements Comparator {
    public static final SortComparatorCopies BY_FOCUS_ORDER = new SortComparatorCopies((byte) 0);
    public static final SortComparatorCopies BY_BOUNDS = new SortComparatorCopies((byte) 1);
    public static final SortComparatorCopies BY_DEPTH_DESCENDING = new SortComparatorCopies((byte) 2);
    public static final SortComparatorCopies BY_BOUNDS_RTL = new SortComparatorCopies((byte) 3);
    public static final SortComparatorCopies BY_TOP = new SortComparatorCopies((byte) 4);
    public static final SortComparatorCopies BY_SCOPE = new SortComparatorCopies((byte) 5);
    public final byte kind;

    public SortComparatorCopies(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            // When both pass TextUnitValues.G, the nodes are ordered by ancestor paths. When only one passes,
            // it sorts first. When neither passes, or both are the same node, the result is 0.
            case 0:
                {
                    za2 first = (za2) o;
                    za2 second = (za2) o1;
                    if (TextUnitValues.G(first) && TextUnitValues.G(second)) {
                        o63 firstNode = ti6.O(first);
                        o63 secondNode = ti6.O(second);
                        if (!i03.s(firstNode, secondNode)) {
                            // Ancestor paths of both nodes, root first
                            Object[] firstPath = new o63[16];
                            int firstSize = 0;
                            for (; firstNode != null; firstNode = firstNode.u()) {
                                // The path doubles its capacity when full. Each ancestor is
                                // inserted at index 0, which shifts the earlier entries right so
                                // the root ends up first.
                                int needed = firstSize + 1;
                                if (firstPath.length < needed) {
                                    int length = firstPath.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(firstPath, 0, grown, 0, length);
                                    firstPath = grown;
                                }
                                if (firstSize != 0) {
                                    System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                                }
                                firstPath[0] = firstNode;
                                firstSize++;
                            }
                            Object[] secondPath = new o63[16];
                            int secondSize = 0;
                            for (; secondNode != null; secondNode = secondNode.u()) {
                                int needed = secondSize + 1;
                                if (secondPath.length < needed) {
                                    int length = secondPath.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(secondPath, 0, grown, 0, length);
                                    secondPath = grown;
                                }
                                if (secondSize != 0) {
                                    System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                                }
                                secondPath[0] = secondNode;
                                secondSize++;
                            }
                            // For paths [R,A,B] and [R,A,C], depth 2 differs and B.v() is compared
                            // with C.v(). When one path is a prefix of the other, the loop ends
                            // without a difference, h.u is called, and 0 follows.
                            int min = Math.min(firstSize - 1, secondSize - 1);
                            if (min >= 0) {
                                int depth = 0;
                                while (true) {
                                    if (!i03.s(firstPath[depth], secondPath[depth])) {
                                        return i03.w(((o63) firstPath[depth]).v(), ((o63) secondPath[depth]).v());
                                    }
                                    if (depth == min) {
                                        break;
                                    }
                                    depth++;
                                }
                            }
                            h.u("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else {
                        if (TextUnitValues.G(first)) {
                            return -1;
                        }
                        if (TextUnitValues.G(second)) {
                            return 1;
                        }
                    }
                    return 0;
                }
            // The order is a, then b, then d, then c, all ascending.
            case 1:
                {
                    ms4 first = ((l75) o).h();
                    ms4 second = ((l75) o1).h();
                    int compare = Float.compare(first.a, second.a);
                    if (compare == 0) {
                        compare = Float.compare(first.b, second.b);
                        if (compare == 0) {
                            compare = Float.compare(first.d, second.d);
                            if (compare == 0) {
                                compare = Float.compare(first.c, second.c);
                            }
                        }
                    }
                    return compare;
                }
            // j0 is descending. Equal j0 falls back to hashCode, so distinct nodes compare as 0
            // only when their hashes collide. Kind 16 is the same with j0 ascending.
            case 2:
                {
                    o63 first = (o63) o;
                    o63 second = (o63) o1;
                    int compare = i03.w(second.j0, first.j0);
                    return compare == 0 ? i03.w(first.hashCode(), second.hashCode()) : compare;
                }
            // This mirrors kind 1: c descending, then b and d ascending, then a descending.
            case 3:
                {
                    ms4 first = ((l75) o).h();
                    ms4 second = ((l75) o1).h();
                    int compare = Float.compare(second.c, first.c);
                    if (compare == 0) {
                        compare = Float.compare(first.b, second.b);
                        if (compare == 0) {
                            compare = Float.compare(first.d, second.d);
                            if (compare == 0) {
                                compare = Float.compare(second.a, first.a);
                            }
                        }
                    }
                    return compare;
                }
            // The order is U's b, then its d.
            case 4:
                {
                    g74 first = (g74) o;
                    g74 second = (g74) o1;
                    int compare = Float.compare(((ms4) first.U).b, ((ms4) second.U).b);
                    return compare == 0 ? Float.compare(((ms4) first.U).d, ((ms4) second.U).d) : compare;
                }
            case 5:
                return ((Scope) o).V.compareTo(((Scope) o1).V);
            default:
            case 16:
                {
                    o63 first = (o63) o;
                    o63 second = (o63) o1;
                    int compare = i03.w(first.j0, second.j0);
                    return compare == 0 ? i03.w(first.hashCode(), second.hashCode()) : compare;
                }
        }
    }
}

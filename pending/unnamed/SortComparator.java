package unnamed;

import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import com.google.android.gms.common.api.Scope;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;

/**
 * The named constants cover kinds 0–5. Kinds 6–28 exist only through the constructor, and any kind
 * above 28 sorts like 25–27 by DailyTotal.day.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator BY_FOCUS_ORDER = new SortComparator((byte) 0);
    public static final SortComparator BY_BOUNDS = new SortComparator((byte) 1);
    public static final SortComparator BY_DEPTH_DESCENDING = new SortComparator((byte) 2);
    public static final SortComparator BY_BOUNDS_RTL = new SortComparator((byte) 3);
    public static final SortComparator BY_TOP = new SortComparator((byte) 4);
    public static final SortComparator BY_SCOPE = new SortComparator((byte) 5);
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            // When both pass gz1.G, the nodes are ordered by ancestor paths. When only one passes,
            // it sorts first. When neither passes, or both are the same node, the result is 0.
            case 0:
                {
                    za2 first = (za2) o;
                    za2 second = (za2) o1;
                    if (gz1.G(first) && gz1.G(second)) {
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
                        if (gz1.G(first)) {
                            return -1;
                        }
                        if (gz1.G(second)) {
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
            case 6:
                return Integer.valueOf(((OrderedItem) o).order).compareTo(((OrderedItem) o1).order);
            case 7:
                return Integer.valueOf(((OrderedItem) o).order).compareTo(((OrderedItem) o1).order);
            case 8:
                return l46.M(((AccountEntry) o).date, ((AccountEntry) o1).date);
            case 9:
                return l46.M((LocalDate) ((g74) o).V, (LocalDate) ((g74) o1).V);
            // Characters before index 4 never take part. "abcdX" and "wxyzX" compare as 0. Strings
            // of five characters or fewer compare by length alone, shorter first.
            case 10:
                {
                    String first = (String) o;
                    String second = (String) o1;
                    int min = Math.min(first.length(), second.length());
                    // The first four characters are not compared
                    int index = 4;
                    while (index < min) {
                        char firstChar = first.charAt(index);
                        char secondChar = second.charAt(index);
                        if (firstChar == secondChar) {
                            index++;
                            continue;
                        }
                        if (i03.w(firstChar, secondChar) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                    int firstLength = first.length();
                    int secondLength = second.length();
                    if (firstLength == secondLength) {
                        return 0;
                    }
                    if (firstLength < secondLength) {
                        return -1;
                    }
                    return 1;
                }
            // Arguments are swapped in kinds 11, 12, 13, 17 and 22, so these sort in descending
            // order. For kind 11, higher importance comes first, and for kinds 12, 13 and 17,
            // newer values come first.
            case 11:
                return Integer.valueOf(((MemoryEntity) o1).importance).compareTo(((MemoryEntity) o).importance);
            case 12:
                return Long.valueOf(((MemoryEntity) o1).createdAt).compareTo(((MemoryEntity) o).createdAt);
            case 13:
                return Long.valueOf(((MemoryEntity) o1).createdAt).compareTo(((MemoryEntity) o).createdAt);
            case 14:
                return l46.M(((ReminderEntity) o).dueAt, ((ReminderEntity) o1).dueAt);
            case 15:
                return l46.M((String) ((g74) o).U, (String) ((g74) o1).U);
            case 16:
                {
                    o63 first = (o63) o;
                    o63 second = (o63) o1;
                    int compare = i03.w(first.j0, second.j0);
                    return compare == 0 ? i03.w(first.hashCode(), second.hashCode()) : compare;
                }
            case 17:
                return Long.valueOf(((TimedItem) o1).timestamp).compareTo(((TimedItem) o).timestamp);
            case 18:
                return ((Comparable) ((KeyedItem) o).key).compareTo(((KeyedItem) o1).key);
            // Display names compare with String.compareTo, which is case-sensitive and by UTF-16
            // code unit.
            case 19:
                {
                    PersonEntity first = (PersonEntity) o;
                    String firstName = RelationNames.formatWithAliasDefault(first.name, first.nickname);
                    PersonEntity second = (PersonEntity) o1;
                    return firstName.compareTo(RelationNames.formatWithAliasDefault(second.name, second.nickname));
                }
            // false sorts before true, so items with a non-null value come before null ones.
            case 20:
                return Boolean.valueOf(((NullableItem) o).value == null).compareTo(((NullableItem) o1).value == null);
            case 21:
                return l46.M(((PersonEntity) o).name, ((PersonEntity) o1).name);
            case 22:
                return l46.M((Double) ((g74) o1).V, (Double) ((g74) o).V);
            case 23:
                return l46.M(((SortableItem) o).sortKey, ((SortableItem) o1).sortKey);
            case 24:
                return l46.M(((SortableItem) o).sortKey, ((SortableItem) o1).sortKey);
            case 25:
                return l46.M(((DailyTotal) o).day, ((DailyTotal) o1).day);
            case 26:
                return l46.M(((DailyTotal) o).day, ((DailyTotal) o1).day);
            case 27:
                return l46.M(((DailyTotal) o).day, ((DailyTotal) o1).day);
            case 28:
                return l46.M((LocalDateTime) ((g74) o).U, (LocalDateTime) ((g74) o1).U);
            default:
                return l46.M(((DailyTotal) o).day, ((DailyTotal) o1).day);
        }
    }
}

/*
 * Compares two objects in the way set by the kind byte fixed at construction: compare casts both
 * arguments to the type that kind expects and compares one field of each. Kinds 11, 12, 13, 17 and
 * 22 swap the arguments and so sort in descending order; the others compare o against o1.
 * Arguments of another type throw ClassCastException from the casts.
 */
package unnamed;

import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;

/**
 * Kinds 6–28 (but 16) exist only through the constructor, and any kind above 28 sorts like 25–27 by
 * DailyTotal.date. Kinds 0–5 and 16, copies of library internals, are SortComparatorCopies.
 */
public final class SortComparator implements Comparator {
    /**
     * Fixed for each instance, it selects the branch taken in every compare call.
     */
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 6:
                // Kinds 6 and 7 are the same ascending order by OrderedItem.order.
                return Integer.valueOf(((OrderedItem) o).order).compareTo(((OrderedItem) o1).order);
            case 7:
                return Integer.valueOf(((OrderedItem) o).order).compareTo(((OrderedItem) o1).order);
            case 8:
                return l46.M(((AccountEntry) o).date, ((AccountEntry) o1).date);
            case 9:
                return l46.M((LocalDate) ((g74) o).V, (LocalDate) ((g74) o1).V);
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
                    // When the compared tails match, the shorter string sorts first.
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
            case 11:
                // The arguments are swapped, so higher importance comes first.
                return Integer.valueOf(((MemoryEntity) o1).importance).compareTo(((MemoryEntity) o).importance);
            case 12:
                // Newest createdAt comes first; kinds 12 and 13 behave the same.
                return Long.valueOf(((MemoryEntity) o1).createdAt).compareTo(((MemoryEntity) o).createdAt);
            case 13:
                return Long.valueOf(((MemoryEntity) o1).createdAt).compareTo(((MemoryEntity) o).createdAt);
            case 14:
                return l46.M(((ReminderEntity) o).date, ((ReminderEntity) o1).date);
            case 15:
                return l46.M((String) ((g74) o).U, (String) ((g74) o1).U);
            case 17:
                // Newest timestamp comes first.
                return Long.valueOf(((TimedItem) o1).timestamp).compareTo(((TimedItem) o).timestamp);
            case 18:
                // The raw Comparable call throws ClassCastException for a key that is not
                // Comparable.
                return ((Comparable) ((KeyedItem) o).key).compareTo(((KeyedItem) o1).key);
            case 19:
                {
                    PersonEntity first = (PersonEntity) o;
                    // Both names are formatted from name and relation and then compared with
                    // String.compareTo, which is case-sensitive.
                    String firstName = RelationNames.formatWithAliasDefault(first.name, first.relation);
                    PersonEntity second = (PersonEntity) o1;
                    return firstName.compareTo(RelationNames.formatWithAliasDefault(second.name, second.relation));
                }
            case 20:
                // Boolean false sorts before true, so items with a non-null value come before
                // those holding null.
                return Boolean.valueOf(((NullableItem) o).value == null).compareTo(((NullableItem) o1).value == null);
            case 21:
                return l46.M(((PersonEntity) o).name, ((PersonEntity) o1).name);
            case 22:
                // The arguments are swapped, giving descending order by the Double in V.
                return l46.M((Double) ((g74) o1).V, (Double) ((g74) o).V);
            case 23:
                return l46.M(((SortableItem) o).sortKey, ((SortableItem) o1).sortKey);
            case 24:
                return l46.M(((SortableItem) o).sortKey, ((SortableItem) o1).sortKey);
            case 25:
                return l46.M(((DailyTotal) o).date, ((DailyTotal) o1).date);
            case 26:
                return l46.M(((DailyTotal) o).date, ((DailyTotal) o1).date);
            case 27:
                return l46.M(((DailyTotal) o).date, ((DailyTotal) o1).date);
            case 28:
                return l46.M((LocalDateTime) ((g74) o).U, (LocalDateTime) ((g74) o1).U);
            default:
                // Any kind without its own case, including 0 to 5 and 16 when passed here, falls
                // back to DailyTotal.date.
                return l46.M(((DailyTotal) o).date, ((DailyTotal) o1).date);
        }
    }
}

/*
 * Compares two ledger entries by date; only kind 2 is handled, and any other kind throws on its
 * first comparison.
 */
package unnamed;

import java.util.Comparator;

/** Orders entries; kind 2 (IouScheduler's repayments): plan events by date. */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            return ((LedgerEntry) a).date.compareTo(((LedgerEntry) b).date);
        }
        // Reached for any other kind, so a wrong kind fails when sorting, not at construction.
        throw new IllegalArgumentException("EntryComparator kind " + kind);
    }
}

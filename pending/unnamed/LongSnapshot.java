/*
 * Snapshot state record holding one long. copyFrom adopts another record's value, and copyWithTime
 * clones the value under a new snapshot id.
 */
package unnamed;

public final class LongSnapshot extends StateEntry {

    public long value;

    public LongSnapshot(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }


    @Override
    public final void copyFrom(StateEntry value) {
        // A null argument throws NullPointerException here, before the cast.
        value.getClass();
        this.value = ((LongSnapshot) value).value;
    }

    @Override
    public final StateEntry copyWithTime(long snapshotId) {
        return new LongSnapshot(snapshotId, value);
    }

}

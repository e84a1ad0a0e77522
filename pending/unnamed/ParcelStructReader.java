/*
 * Reads and writes a flat run of keyed fields in a Parcel, each headed by an int holding the
 * field's total length and an int key. Writers call writeKeyHeader before each field, and every
 * call after the first backfills the previous field's length. Readers call seekToKey, which walks
 * headers forward from position until the key matches, sorts past, or the range ends. fork makes a
 * nested reader over the same parcel that shares this reader's counter slots.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a {@link Parcel}, each one headed by its length and an int key.
 */
public final class ParcelStructReader extends ParcelStructBase {

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;

    // [positions] and [lastKey] are only used by writers
    public final SparseIntArray positions = new SparseIntArray();
    public int lastKey = -1;
    /**
     * Key of the last header read; -1 before any header has been read.
     */
    public int currentKey = -1;
    /**
     * Offset of the next unread header, advanced by each field's stored length.
     */
    public int position;

    /**
     * Indentation prefix, extended for each forked reader
     */
    public final String prefix;

    public ParcelStructReader(
        final Parcel parcel,
        final int startPosition,
        final int endPosition,
        final String prefix,
        final CounterSlot startItems,
        final CounterSlot endItems,
        final CounterSlot totalItems
    ) {
        super(
            startItems,
            endItems,
            totalItems
        );

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    /**
     * Covers the parcel from its current data position to its data size, with an empty prefix and
     * new counters.
     */
    public ParcelStructReader(final Parcel parcel) {
        this(
            parcel,
            parcel.dataPosition(),
            parcel.dataSize(),
            "",
            new CounterSlot(0),
            new CounterSlot(0),
            new CounterSlot(0)
        );
    }

    @Override
    public final boolean seekToKey(final int key) {
        while (true) {
            if (position >= endPosition) {
                return currentKey == key;
            }
            if (currentKey == key) {
                return true;
            }
            // Stop once the current key sorts after the requested one
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // Keys compare as decimal strings in the check above: with currentKey -1 and key 5,
            // "-1" sorts before "5" and the scan goes on; with currentKey 12 and key 3, "12" also
            // sorts before "3".
            parcel.setDataPosition(position);
            int fieldSize = parcel.readInt();
            // After these reads the parcel sits just past the header, where the field's contents
            // begin if the next pass returns true.
            currentKey = parcel.readInt();
            position += fieldSize;
        }
    }

    @Override
    public final void writeKeyHeader(final int key) {
        if (lastKey >= 0) {
            // Fill in the length of the previous field
            int fieldStart = positions.get(lastKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // The stored length includes the 8-byte header: a field starting at 100 whose next
            // header starts at 120 gets 20, the same step seekToKey adds to position.
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }

        lastKey = key;
        positions.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public final ParcelStructReader fork() {
        int dataPosition = parcel.dataPosition();
        int i = position;
        // A reader that has not moved yet gives the fork its whole range up to endPosition;
        // otherwise the fork ends at this reader's current position.
        int i2 = i == startPosition ? endPosition : i;

        return new ParcelStructReader(
            parcel,
            dataPosition,
            i2,
            HashUtils.buildString(new StringBuilder(), prefix, "  "),
            this.first,
            this.second,
            this.third
        );
    }
}

/*
 * Immutable eight-field record that writes itself into an Android Parcel as numbered fields. The
 * constructor rejects a null primary or secondary through TaskRunner.checkNotNull and swaps a null
 * extraA or extraB for a default instance, so both extras are non-null once it returns. equals and
 * hashCode cover the same eight fields, keeping them consistent with each other. writeToParcel
 * emits fields 1 to 8 in order between a LongPacker begin and finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableRecord extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator((byte) 3);

    public final BooleanOption primary;
    public final SecondaryInfo secondary;
    public final String label;
    public final boolean enabled;
    public final int priority;
    public final ExtraInfoA extraA;
    public final FlaggedName extraB;
    public final boolean flagged;

    public ParcelableRecord(
            BooleanOption primary,
            SecondaryInfo secondary,
            String label,
            boolean enabled,
            int priority,
            ExtraInfoA extraA,
            FlaggedName extraB,
            boolean flagged) {
        TaskRunner.checkNotNull(primary);
        this.primary = primary;
        TaskRunner.checkNotNull(secondary);
        this.secondary = secondary;
        this.label = label;
        this.enabled = enabled;
        this.priority = priority;
        // A missing extra becomes an instance with false and null contents, so equals, hashCode
        // and writeToParcel never see null here.
        if (extraA == null) {
            extraA = new ExtraInfoA(false, null, null);
        }
        this.extraA = extraA;
        if (extraB == null) {
            extraB = new FlaggedName(false, null);
        }
        this.extraB = extraB;
        this.flagged = flagged;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ParcelableRecord)) {
            return false;
        }
        ParcelableRecord other = (ParcelableRecord) object;
        // label is the one field that may stay null, so it goes through areEqual like the objects,
        // while the primitives use plain ==.
        return RuntimeHelpers.areEqual(primary, other.primary)
                && RuntimeHelpers.areEqual(secondary, other.secondary)
                && RuntimeHelpers.areEqual(extraA, other.extraA)
                && RuntimeHelpers.areEqual(extraB, other.extraB)
                && RuntimeHelpers.areEqual(label, other.label)
                && enabled == other.enabled
                && priority == other.priority
                && flagged == other.flagged;
    }

    @Override
    public int hashCode() {
        // The booleans and int are boxed into the array, and the same eight fields appear as in
        // equals, so equal records hash alike.
        return Arrays.hashCode(new Object[] {
            primary, secondary, extraA, extraB, label,
            enabled, priority, flagged
        });
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // start holds the position that finishHeader needs at the end, so every field write must
        // sit between these two calls.
        int start = LongPacker.beginHeader(out, 20293);
        LongPacker.writeParcelableField(out, 1, primary, flags);
        LongPacker.writeParcelableField(out, 2, secondary, flags);
        LongPacker.writeStringField(out, 3, label);
        // Primitive fields get an explicit field header followed by a single int; booleans are
        // stored as 1 or 0.
        LongPacker.writeFieldHeader(out, 4, 4);
        out.writeInt(enabled ? 1 : 0);
        LongPacker.writeFieldHeader(out, 5, 4);
        out.writeInt(priority);
        LongPacker.writeParcelableField(out, 6, extraA, flags);
        LongPacker.writeParcelableField(out, 7, extraB, flags);
        LongPacker.writeFieldHeader(out, 8, 4);
        out.writeInt(flagged ? 1 : 0);
        LongPacker.finishHeader(out, start);
    }

}

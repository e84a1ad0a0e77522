/*
 * Parcelable saved state that extends ParcelableStateBase with a count and a flag, written after
 * the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateWithCount extends ParcelableStateBase {

    public static final Parcelable.Creator<SavedStateWithCount> CREATOR = new StateCreator((byte) 1);
    public int count;
    public boolean flag;

    /**
     * Must read in the same order writeToParcel writes: base state, then count, then flag as an
     * int where any non-zero value means true.
     */
    public SavedStateWithCount(Parcel source, ClassLoader loader) {
        super(source, loader);
        count = source.readInt();
        flag = source.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(count);
        dest.writeInt(flag ? 1 : 0);
    }

    /**
     * Starts with count 0 and flag false.
     */
    public SavedStateWithCount(Parcelable superState) {
        super(superState);
    }
}

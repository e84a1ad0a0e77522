/*
 * Immutable Parcelable pairing a boolean with a name, compared and hashed by both values and
 * written as a header-framed parcel object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlaggedName extends BaseParcelable {
    public static final Parcelable.Creator<FlaggedName> CREATOR = new ParcelCreator((byte) 7);
    public final boolean flag;
    public final String name;

    public FlaggedName(boolean flag, String name) {
        // Only a true flag sends the name through TaskRunner.requireNonEmpty; with a false flag
        // any name, null included, is stored unchecked.
        if (flag) {
            TaskRunner.requireNonEmpty(name);
        }
        this.flag = flag;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedName)) {
            return false;
        }
        FlaggedName other = (FlaggedName) obj;
        return flag == other.flag && Equality.equal(name, other.name);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(flag), name});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is closed only after both fields are written, so its recorded extent covers
        // field 1 (the flag as an int, 1 or 0) and field 2 (the name).
        int header = LongPacker.beginObjectHeader(dest, 20293);
        LongPacker.writeHeader(dest, 1, 4);
        dest.writeInt(flag ? 1 : 0);
        LongPacker.writeString(dest, 2, name);
        LongPacker.finishObjectHeader(dest, header);
    }
}

/*
 * Parcelable value holding one boolean. Equality and hash both depend only on that flag, and
 * writeToParcel frames the flag as a single int between beginHeader and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanOption extends BaseParcelable {
    public static final Parcelable.Creator<BooleanOption> CREATOR = new ParcelCreator((byte) 9);
    public final boolean enabled;

    public BooleanOption(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BooleanOption)) {
            return false;
        }
        BooleanOption bool = (BooleanOption) obj;
        return this.enabled == bool.enabled;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // finishHeader is given the value beginHeader returned, so these two calls must bracket
        // every field write.
        int header = LongPacker.beginHeader(parcel, 20293);
        LongPacker.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        LongPacker.finishHeader(parcel, header);
    }
}

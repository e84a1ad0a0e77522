/*
 * Writes extras, slices, status code and resolution into a Parcel as fields 1 to 4 inside one
 * header, which is opened first and finished last.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator((byte) 22);

    public int statusCode;
    public NamedVersion[] slices;
    public Resolution resolution;
    public Bundle extras;

    /** {@inheritDoc} */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishHeader needs the position that beginHeader returned, so it must run after every
        // field is written.
        final int pos = LongPacker.beginHeader(out, 20293);
        LongPacker.writeBundle(out, 1, this.extras);
        LongPacker.writeTypedArray(out, 2, this.slices, flags);
        LongPacker.writeIntHeader(out, 3, 4);
        out.writeInt(this.statusCode);
        LongPacker.writeParcelable(out, 4, this.resolution, flags);
        LongPacker.finishHeader(out, pos);
    }
}

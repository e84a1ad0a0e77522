/*
 * Parcelable result whose status depends only on whether message is set. It writes its string list
 * and message as numbered fields inside one outer header managed by LongPacker.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends BaseParcelable implements StatusHolder {

    public final List items;
    public final String message;

    public static final Parcelable.Creator<StatusResult> CREATOR = new CreatorFactory((byte) 27);

    public StatusResult(String message, ArrayList items) {
        this.items = items;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // Only message decides the status; items plays no part, so a result with items but no
        // message still gets Status.c0.
        return this.message != null ? Status.Y : Status.c0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The outer header is opened first and closed last, so that every field is written inside
        // it.
        int header = LongPacker.beginHeader(parcel, 20293);
        List items = this.items;
        // A null list writes no field 1 at all, rather than an empty list.
        if (items != null) {
            int listHeader = LongPacker.beginHeader(parcel, 1);
            parcel.writeStringList(items);
            LongPacker.finishHeader(parcel, listHeader);
        }

        LongPacker.writeString(parcel, 2, this.message);
        LongPacker.finishHeader(parcel, header);
    }
}

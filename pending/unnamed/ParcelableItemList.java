/*
 * Carries a version number and a list of items, and writes them into a Parcel as one header-framed
 * record: field 1 holds the version int and field 2 the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItemList extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableCreator((byte) 23);
    public List items;
    public final int version;

    public ParcelableItemList(int i, List list) {
        this.version = i;
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader takes this returned value to close the record, so every field write must sit
        // between the two calls.
        int beginHeader = LongPacker.beginHeader(parcel, 20293);
        LongPacker.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        LongPacker.writeList(parcel, 2, this.items);
        LongPacker.endHeader(parcel, beginHeader);
    }
}

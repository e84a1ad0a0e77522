/*
 * Pairs a string key with a map of string extras as a Parcelable value. Equality, hashing and
 * toString use both fields, and writeToParcel flattens the key and the map into the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class ExtrasKey implements Parcelable {
    @Deprecated
    public static final Parcelable.Creator<ExtrasKey> CREATOR = new ParcelCreators((byte) 12);

    public final String key;
    public final Map extras;

    public ExtrasKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ExtrasKey)) {
                return false;
            }
            String str = ((ExtrasKey) object).key;
            if (!LocaleOps.s(this.key, str) || !LocaleOps.s(this.extras, ((ExtrasKey) object).extras)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 10 and an extras hash of 3 give 10 * 31 + 3 = 313. A null key or
        // map throws NullPointerException here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        Map map = this.extras;
        // The entry count is written before the pairs so a reader knows how many key/value strings
        // follow.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values are cast to String, so a map holding any other type throws
            // ClassCastException when written.
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}

/*
 * A Parcelable that carries an IntentSender, an Intent, a request code and flags. writeToParcel
 * writes the sender, the intent, the request code and then the flags, in that order. CREATOR is a
 * shared ParcelCreator picked by its byte argument, and it has to read the fields back in that
 * same order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentRequest implements Parcelable {
    public final Intent intent;
    public final int requestCode;
    public final IntentSender sender;
    public final int flags;

    public PendingIntentRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.sender = intentSender;
        this.intent = intent;
        this.requestCode = i;
        this.flags = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws a NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        // The two ints follow the parcelables, so reading them first would misalign the parcel.
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }

    public static final Parcelable.Creator<PendingIntentRequest> CREATOR = new ParcelCreator((byte)11);
}

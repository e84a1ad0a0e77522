/*
 * Holds an account identifier, trimmed and required to be non-null and non-empty, together with a
 * tag checked by TaskRunner.requireValid. equals and hashCode both cover the two strings, and
 * writeToParcel writes them as fields 1 and 2 inside one LongPacker header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountIdentifier extends BaseParcelable {
    public static final Parcelable.Creator<AccountIdentifier> CREATOR = new ParcelCreator((byte) 14);

    /**
     * 用于区分账户的标识符。
     */
    public final String identifier;
    public final String tag;

    public AccountIdentifier(String identifier, String tag) {
        TaskRunner.requireNonNull(identifier, "Account identifier cannot be null");
        // Trimming comes before the emptiness check, so an identifier of only spaces is rejected
        // and "  abc " is stored as "abc".
        identifier = identifier.trim();
        TaskRunner.requireNotEmpty(identifier, "Account identifier cannot be empty");
        this.identifier = identifier;
        TaskRunner.requireValid(tag);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AccountIdentifier) {
            AccountIdentifier accountIdentifier = (AccountIdentifier) other;
            if (uy1.l(identifier, accountIdentifier.identifier) && uy1.l(tag, accountIdentifier.tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in a fixed order.
        return Arrays.hashCode(new Object[]{identifier, tag});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LongPacker.beginHeader(parcel, 20293);
        LongPacker.writeString(parcel, 1, identifier);
        LongPacker.writeString(parcel, 2, tag);
        LongPacker.finishHeader(parcel, header);
    }
}

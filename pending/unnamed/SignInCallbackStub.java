/*
 * Binder stub for the Google Sign-In callback interface that unparcels incoming transactions and
 * forwards the status to a pending sign-in result. The kind byte decides which code is served:
 * kind 0 accepts 102, kind 1 accepts 103, and any other pairing of kind and code throws
 * UnsupportedOperationException. An accepted status goes to the result's e method, and then a
 * no-exception reply is written.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbackStub extends BaseComponent implements IInterface {
    // Selects which callback code this stub accepts.
    public final byte kind;
    public final PendingSignInResult callback;

    public SignInCallbackStub(PendingSignInResult pendingResult, byte b) {
        // The descriptor names the remote interface this stub answers for.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 1);
        this.kind = b;
        this.callback = pendingResult;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        BasePendingResult result = this.callback;
        byte kind = this.kind;
        switch (code) {
            case 101: {
                // Code 101 consumes both parcelables and ends in failUnexpected without touching
                // the result.
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.createParcelable(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                // Called after the last parcelable of each transaction has been read.
                ParcelReader.finishRead(data);
                ErrorHelpers.failUnexpected();
                return false;
            }
            case 102: {
                Status status = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                switch (kind) {
                    case 0:
                        result.e(status);
                        // Marks the reply as successful for the calling process.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 103: {
                Status status = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                switch (kind) {
                    case 1:
                        result.e(status);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            default:
                return false;
        }
    }
}

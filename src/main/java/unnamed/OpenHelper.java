package unnamed;

import androidx.room.RoomOpenDelegate;

/** Room's open delegate: creates, validates and opens the schema of one database version. */
public abstract class OpenHelper extends RoomOpenDelegate {

    public OpenHelper(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}

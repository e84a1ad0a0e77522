package unnamed;

import android.content.Context;

/**
 * The encrypted backup row of the backup list (FamilyScreenLambda 28, whose state is the
 * export password dialog's): a tap opens that dialog.
 */
public final class EncryptedBackupOpen implements cf2 {
    private final rt3 showDialog;

    public EncryptedBackupOpen(Context context, rt3 showDialog, byte kind) {
        this.showDialog = showDialog;
    }

    @Override
    public Object a() {
        showDialog.setValue(Boolean.TRUE);
        return o66.a;
    }
}

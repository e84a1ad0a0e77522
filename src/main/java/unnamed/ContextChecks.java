package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Permission checks on a context. */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

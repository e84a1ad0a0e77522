package unnamed;

import android.content.Context;
import android.content.Intent;

/** Opens an intent from the health card's update row (ShowToastTask 1): IntentLauncher's launch under this name. */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static void openWith(Context context, Intent intent) {
        IntentLauncher.launchIntent(context, intent);
    }
}

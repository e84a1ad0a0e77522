package unnamed;

import android.content.Intent;

/** Starts an activity from outside an activity; false when no app handles the intent or it isn't allowed. */
public interface IntentHelper {
    boolean startActivitySafely(Intent intent);

    default boolean startIntentSafely(Intent intent) {
        return startActivitySafely(intent);
    }
}

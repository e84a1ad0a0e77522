/*
 * Removes the app's "images" folder under its files directory and "share" folder under its cache
 * directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheCleaner {

    public static void clearCaches(Context context) {
        Files.deleteRecursively(new File(context.getFilesDir(), "images"));
        Files.deleteRecursively(new File(context.getCacheDir(), "share"));
    }
}

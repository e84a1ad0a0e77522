/*
 * Opens a URL string by starting a VIEW intent from the held context. When no activity handles it,
 * the ActivityNotFoundException is rethrown as an IllegalArgumentException naming the URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String urlString) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException("Can't open ".concat(String.valueOf(urlString)).concat("."), e);
        }
    }
}

/*
 * Holds a Context with a volatile initialized flag, so writes are visible across threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public volatile boolean initialized;
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}

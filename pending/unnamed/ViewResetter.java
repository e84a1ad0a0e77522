/*
 * Singleton that forwards a View to ViewHelper.reset.
 */
package unnamed;

import android.view.View;

public final class ViewResetter {
    public static final ViewResetter INSTANCE = new ViewResetter();

    public final void resetView(View view) {
        ViewHelper.reset(view);
    }
}

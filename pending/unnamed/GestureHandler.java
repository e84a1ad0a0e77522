/*
 * Holds the listener activity and the drag state, and builds a GestureDetector whose
 * FlingGestureListener is given this handler, so its callbacks can read and update dragging and
 * state.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public boolean dragging;
    public final MainActivity2 listener;
    public final GestureDetector detector;
    public int state;

    public GestureHandler(Context context, MainActivity2 listener) {
        this.listener = listener;
        this.state = 0;
        this.detector = new GestureDetector(context, new FlingGestureListener(this));
    }
}

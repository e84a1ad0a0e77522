/*
 * Turns flings into focus moves on the host's view. Flings count only when the host is not
 * dragging: horizontal ones when host.state is 1, vertical ones when it is 2. Every callback that
 * returns a boolean returns true, so the gesture is consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener
{
    public final GestureHandler host;

    public FlingGestureListener(final GestureHandler host) {
        this.host = host;
    }

    /**
     * GestureDetector sends later events of a gesture, including onFling, only when onDown returns
     * true.
     */
    public final boolean onDown(final MotionEvent motionEvent) {
        return true;
    }

    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        final MainActivity2 listener = this.host.listener;
        if (!this.host.dragging) {
            final GestureHandler host = this.host;
            if (host.state == 1) {
                // The horizontal velocity must be larger than the vertical one; e.g. n=300,
                // n2=-100 moves focus with direction 1, and n=-300 with direction 2.
                if (Math.abs(n) > Math.abs(n2)) {
                    int n3;
                    if (n > 0.0f) {
                        n3 = 1;
                    }
                    else {
                        n3 = 2;
                    }
                    ((FocusController) listener.view.getFocusOwner()).moveFocus(n3, false);
                }
            }
            else if (host.state == 2) {
                // The same rule on the vertical axis, e.g. n2=-400, n=50 gives direction 2.
                if (Math.abs(n2) > Math.abs(n)) {
                    int n4;
                    if (n2 > 0.0f) {
                        n4 = 1;
                    }
                    else {
                        n4 = 2;
                    }
                    ((FocusController) listener.view.getFocusOwner()).moveFocus(n4, false);
                }
            }
        }
        return true;
    }

    public final void onLongPress(final MotionEvent motionEvent) {
    }

    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        return true;
    }

    public final void onShowPress(final MotionEvent motionEvent) {
    }

    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return true;
    }
}

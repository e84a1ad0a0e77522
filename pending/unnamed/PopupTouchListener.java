/*
 * Lets a press on the popup run the host's pendingAction after 250 ms. A down event inside the
 * showing popup's width and height posts the action on the host handler, and an up event removes
 * it, so lifting the finger sooner keeps it from running.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController host;

    public PopupTouchListener(PopupController host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupController controller = this.host;
        Runnable pendingAction = controller.pendingAction;
        Handler handler = controller.handler;
        PopupWindow popup = controller.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
            handler.postDelayed(pendingAction, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(pendingAction);
        }

        // Returns false so the event is not consumed and other touch handling still sees it.
        return false;
    }
}

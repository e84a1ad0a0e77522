/*
 * When the popup window is dismissed, detaches the stored global-layout listener from the
 * view-tree observer of the spinner popup's anchor view, so it no longer receives layout callbacks
 * after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerPopup popup;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(SpinnerPopup spinnerPopup, PopupLayoutListener listener) {
        this.popup = spinnerPopup;
        this.layoutListener = listener;
    }

    @Override
    public final void onDismiss() {
        SpinnerPopup spinnerPopup = this.popup;
        ViewTreeObserver viewTreeObserver = spinnerPopup.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}

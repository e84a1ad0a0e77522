/*
 * Holds a text view and an input filter only through weak references, so a pending update keeps
 * neither alive. b() is the entry point: it posts this object to the view's handler, and run()
 * then executes on that handler's thread. run() acts only when both referents still exist, the
 * view's filter array holds that exact filter instance, and the view is attached to a window.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Once initialization is done, reprocesses the text of a view that still carries the filter,
 * keeping its selection.
 */
public final class TextFilterUpdater extends vr1 implements Runnable {
    public final WeakReference filterRef;

    public final WeakReference viewRef;

    public TextFilterUpdater(TextView textView, gs1 emojiInputFilter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(emojiInputFilter);
    }

    @Override
    public final void b() {
        View view = (TextView) this.viewRef.get();
        if (view == null) {
            return;
        }
        Handler handler = view.getHandler();
        // getHandler gives null while the view is not attached, and then the update is dropped;
        // b() does not retry it.
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        TextView view = (TextView) this.viewRef.get();
        InputFilter emojiInputFilter = (InputFilter) this.filterRef.get();
        if (emojiInputFilter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters == null) {
                return;
            }
            for (InputFilter inputFilter : filters) {
                // Identity, not equals: another filter object of the same kind does not count.
                if (inputFilter == emojiInputFilter) {
                    if (view.isAttachedToWindow()) {
                        CharSequence text = view.getText();
                        yr1 processor = yr1.a();
                        // Null text is treated as length 0.
                        int length = text == null ? 0 : text.length();
                        CharSequence spannable = processor.g(0, length, 0, text);
                        // Getting the very same instance back means there is nothing new to set,
                        // so setText and the selection reset it causes are skipped.
                        if (text == spannable) {
                            return;
                        }
                        // Both bounds are read before setText, which can replace the view's text,
                        // and are applied again afterwards. Selection returns -1 for a missing
                        // bound.
                        int selectionStart = Selection.getSelectionStart(spannable);
                        int selectionEnd = Selection.getSelectionEnd(spannable);
                        view.setText(spannable);
                        if (spannable instanceof Spannable) {
                            Spannable spannable2 = (Spannable) spannable;
                            // With both bounds valid the range is restored; with only one, the
                            // cursor collapses there; with neither, nothing is set.
                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                Selection.setSelection(spannable2, selectionStart, selectionEnd);
                                return;
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(spannable2, selectionStart);
                                return;
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable2, selectionEnd);
                                return;
                            } else {
                                return;
                            }
                        }
                    }
                    // Reached when the filter matched but the view is detached or the processed
                    // text is not Spannable; the scan stops at the first match either way.
                    return;
                }
            }
        }
    }
}

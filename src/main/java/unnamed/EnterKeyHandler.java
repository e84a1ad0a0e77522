package unnamed;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/** A field's key handler: Enter pressed down runs the search and consumes the event; other keys pass on. */
public final class EnterKeyHandler implements Callback {
    public final Action onSearch;
    public final byte kind;

    public EnterKeyHandler(Action onSearch, byte kind) {
        this.onSearch = onSearch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        android.view.KeyEvent native_ = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (native_.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER && native_.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            onSearch.invoke();
            return true;
        }
        return false;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

/**
 * A picker's or text field's change written into one piece of screen state
 * (PageScreenContent 27-29, ScanResultScreen 17 and 19-21): the state takes the new value. Kind 18
 * removes the given page from the scanned pages list.
 */
public final class StateUpdater implements ef2 {
    public final MutableState state;
    public final byte kind;

    public StateUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        if (kind == 18) {
            List pages = new ArrayList((List) state.getValue());
            pages.remove(value);
            state.setValue(pages);
        } else {
            state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return l(value);
    }
}

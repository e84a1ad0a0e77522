package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * PageScreenContent's model settings: a choice of the fallback provider
 * (kind 0) or of its model (kind 1). The state takes the choice, and the notice that the chosen
 * model cannot read images (set when the choice is submitted) is cleared until the next submit.
 */
public final class SelectionUpdater implements ef2 {
    public final MutableState state;
    public final MutableState notice;
    public final byte kind;

    public SelectionUpdater(MutableState state, MutableState notice, byte kind) {
        this.state = state;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        state.setValue(value);
        notice.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return l(value);
    }
}

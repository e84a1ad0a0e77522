package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * ScanResultScreen's page strip (kind 8): moves the page at the first index to the second in the pages state.
 */
public final class StateBiAction implements sf2 {
    public final MutableState state;
    public final byte kind;

    public StateBiAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object from, Object to) {
        List pages = new ArrayList((List) state.getValue());
        pages.add((Integer) to, pages.remove((int) (Integer) from));
        state.setValue(pages);
        return kotlin.Unit.INSTANCE;
    }
}

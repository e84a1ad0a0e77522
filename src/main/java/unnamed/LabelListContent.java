package unnamed;

import java.util.ArrayList;

/**
 * scrollToIndex's list content (kind 0): a row for each label, the one at position selected
 * (counted from 1) marked, a tap choosing its position (DateTimeParts.labelItems).
 */
public final class LabelListContent implements ef2 {
    public final byte kind;
    public final int selected;
    public final ArrayList labels;
    public final ef2 onSelect;

    public LabelListContent(byte kind, int selected, ArrayList labels, ef2 onSelect) {
        this.kind = kind;
        this.selected = selected;
        this.labels = labels;
        this.onSelect = onSelect;
    }

    @Override
    public Object l(Object scope) {
        DateTimeParts.labelItems((androidx.compose.foundation.lazy.LazyListScope) scope, labels, selected, onSelect);
        return o66.a;
    }
}

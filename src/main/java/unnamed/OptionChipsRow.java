package unnamed;

import java.util.ArrayList;

/** drawItemList's row content: a chip for each option, the one whose key is selectedKey selected (DateTimeParts.optionChips). */
public final class OptionChipsRow implements tf2 {
    public final ArrayList items;
    public final Object selectedKey;
    public final ef2 onSelect;

    public OptionChipsRow(ArrayList items, Object selectedKey, ef2 onSelect) {
        this.items = items;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        DateTimeParts.optionChips(items, selectedKey, onSelect, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}

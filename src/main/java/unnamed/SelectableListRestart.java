/*
 * Captures a selectableList call's label, items, selected key, selection callback, modifier and
 * changed flags; h replays that call on the composer it is given.
 */
package unnamed;

import java.util.ArrayList;

/** Runs DateTimeComposables.selectableList again with its arguments (its restart lambda). */
public final class SelectableListRestart implements sf2 {
    public final String label;
    public final ArrayList items;
    public final Object selectedKey;
    public final ef2 onSelect;
    public final kq3 modifier;
    public final int changed;

    public SelectableListRestart(String label, ArrayList items, Object selectedKey, ef2 onSelect, kq3 modifier, int changed) {
        this.label = label;
        this.items = items;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // The flags passed on are the saved changed value with bit 0 set, run through uy1.U,
        // rather than changedArg.
        DateTimeComposables.selectableList(label, items, selectedKey, onSelect, modifier, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}

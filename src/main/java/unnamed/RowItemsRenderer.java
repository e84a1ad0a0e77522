/*
 * Renders the options picker's rows. The list, selection callback and current selection are fixed
 * at construction, and each call passes them unchanged to ScreenRows.optionRows with changed flags
 * 0.
 */
package unnamed;

/** The options picker's rows (ContentLambda 16; ScreenRows.optionRows). */
public final class RowItemsRenderer implements tf2 {
    public final java.util.List options;
    public final ef2 onSelect;
    public final Object selected;

    public RowItemsRenderer(java.util.List options, ef2 onSelect, Object selected) {
        this.options = options;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public Object g(Object scope, Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int changed = (Integer) obj2;
        // The composer gets bit 0 of changed and whether its two low bits differ from 2. For
        // example, changed 2 passes 0 and false. When R answers false, the rows are skipped and U
        // is called instead.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ScreenRows.optionRows(options, onSelect, selected, composer, 0);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}

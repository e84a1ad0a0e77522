/*
 * Modifier element that creates and later updates a ToggleAutofillNode from its toggle state,
 * source, interaction, enabled flag, cursor and click action. g builds a new node and h
 * reconfigures an existing one, and both pass the same fixed false and null arguments. equals and
 * hashCode cover the same six fields, so an unchanged element compares equal.
 */
package unnamed;

final class ToggleElement extends ModifierNodeElement2 {
    public final ToggleState state;
    public final ModifierSpec source;
    public final IndicationProvider interaction;
    public final boolean enabled;
    public final CursorStyle cursor;
    public final Action onClick;

    public ToggleElement(ToggleState aVar, ModifierSpec qsVar, IndicationProvider awVar, boolean z, CursorStyle yxVar, Action cfVar) {
        this.state = aVar;
        this.source = qsVar;
        this.interaction = awVar;
        this.enabled = z;
        this.cursor = yxVar;
        this.onClick = cfVar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToggleElement.class != obj.getClass()) {
            return false;
        }
        ToggleElement toggleElement = (ToggleElement) obj;
        // state and onClick are compared by reference, source and interaction through LocaleOps.s,
        // and cursor by equals.
        return this.state == toggleElement.state && LocaleOps.s(this.source, toggleElement.source) && LocaleOps.s(this.interaction, toggleElement.interaction) && this.enabled == toggleElement.enabled && this.cursor.equals(toggleElement.cursor) && this.onClick == toggleElement.onClick;
    }

    @Override
    public final ModifierNode g() {
        Action cfVar = this.onClick;
        ModifierSpec qsVar = this.source;
        IndicationProvider awVar = this.interaction;
        boolean z = this.enabled;
        final CursorStyle yxVar = this.cursor;
        ToggleAutofillNode p = new ToggleAutofillNode(qsVar, awVar, false, z, null, yxVar, cfVar);
        p.toggleState = this.state;
        return p;
    }

    @Override
    public final void h(ModifierNode jqVar) {
        final ToggleAutofillNode p = (ToggleAutofillNode) jqVar;
        ToggleState aVar = p.toggleState;
        ToggleState aVar2 = this.state;
        // Layout is invalidated only when the toggle state object changes. Every other setting is
        // reapplied through j1 on each update.
        if (aVar != aVar2) {
            p.toggleState = aVar2;
            AppUtilsCopies.invalidateLayout(p);
        }
        p.j1(this.source, this.interaction, false, this.enabled, null, this.cursor, this.onClick);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.state.hashCode() * 31;
        ModifierSpec qsVar = this.source;
        int iHashCode2 = (iHashCode + (qsVar != null ? qsVar.hashCode() : 0)) * 31;
        IndicationProvider awVar = this.interaction;
        // Field hashes are folded with factor 31 in field order. A constant false takes the place
        // of the fixed argument, and a null source or interaction counts as 0.
        return this.onClick.hashCode() + Concatenator.c(this.cursor.a, Concatenator.d(Concatenator.d((iHashCode2 + (awVar != null ? awVar.hashCode() : 0)) * 31, 31, false), 31, this.enabled), 31);
    }
}

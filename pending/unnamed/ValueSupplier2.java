/*
 * An Action that reads one value from the shared ComposableArgs each time perform runs, chosen by
 * kind: 0 gives the scroll index, 1 the offset, 2 the layout item count, and any other kind the
 * current layout snapshot's count.
 */
package unnamed;

public final class ValueSupplier2 implements Action {
    // Selects which value of the state this instance supplies.
    public final byte kind;
    public final ComposableArgs state;

    public ValueSupplier2(ComposableArgs composableArgs, byte b) {
        this.kind = b;
        this.state = composableArgs;
    }

    @Override
    public final Object perform() {
        switch (this.kind) {
            case 0:
                return this.state.scrollPosition.index();
            case 1:
                return this.state.offset();
            case 2:
                return this.state.layoutInfo().itemCount;
            default:
                return ((LayoutSnapshot) this.state.layoutState.getValue()).count;
        }
    }
}

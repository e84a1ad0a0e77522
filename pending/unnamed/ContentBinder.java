/*
 * Wraps a drop-down menu's arguments as a two-argument composable callback. The constructor stores
 * the eight values, and each invoke casts its first argument to the Composer and passes everything
 * to ComposeSupportCopies.DropDownMenu with freshly computed change flags, then returns
 * Unit2.INSTANCE.
 */
package unnamed;

public final class ContentBinder implements SuspendFunction2 {

    public final ComposeModifier modifier;
    public final ItemList items;
    public final MutableState2 state;
    public final SelectHandler onSelect;
    public final Shape shape;
    public final long color;
    public final float width;
    public final ComposableContent content;

    public ContentBinder(ComposeModifier modifier, ItemList items, MutableState2 state, SelectHandler onSelect, Shape shape, long color, float width, ComposableContent content, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
        this.shape = shape;
        this.color = color;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The composer must be the first argument; any other type fails here with
        // ClassCastException.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        int changedFlags = RecomposeFlags.updateChangedFlags(0x181);
        ComposeSupportCopies.DropDownMenu(modifier, items, state, onSelect, shape, color, width, content, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}

package unnamed;

/**
 * A list section over one state, chosen by kind (ScreenCallback 24's memories list), written from its caller: kind 25
 * the category filter over the filter state, kind 26 the footer that opens the clear-all dialog.
 */
public final class StateSectionContent implements tf2 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateSectionContent(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (kind == 25) {
            MemoryContents.categoryFilter(state, c, 0);
        } else {
            MemoryContents.clearFooter(state, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

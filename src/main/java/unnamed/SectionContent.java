package unnamed;

/**
 * A list item's section, chosen by kind. Kind 11 is the family settings screen's body (ScreenCallback 11:
 * FamilyContents.familySettings over the navigator, the loaded family key, the stale flag and the family's state).
 * Written from its callers.
 */
public final class SectionContent implements tf2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public SectionContent(ChatNavigator navigator, MutableState keyState, MutableState staleState, MutableState familyState) {
        this.first = navigator;
        this.second = keyState;
        this.third = staleState;
        this.fourth = familyState;
        this.kind = 11;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        FamilyContents.familySettings((Navigator) first, (androidx.compose.runtime.State) second, (androidx.compose.runtime.State) third,
                (androidx.compose.runtime.State) fourth, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

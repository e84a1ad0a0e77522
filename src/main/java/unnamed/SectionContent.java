package unnamed;

/**
 * A list item's section, chosen by kind. Kind 1 is the account page's sign-in section (ContentLambda 1). Kind 11 is the family settings screen's body (ScreenCallback 11:
 * over the navigator, the loaded family key, whether the circle holds and the family's state): in a family ContentLambda 6, else
 * FamilyContents.familySettings' offer to join or create one.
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

    /** Kind 1, the account page's sign-in section (ScreenCallback 0): ContentLambda 1's body over the same four. */
    public SectionContent(CoroutineScope scope, Callback onAuth, MutableState cloudState, LazyHolder syncState, byte kind) {
        this.first = scope;
        this.second = onAuth;
        this.third = cloudState;
        this.fourth = syncState;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        if (kind == 1) {
            return new ContentLambda(first, second, fourth, third, (byte) 1).apply(scope, composer, changed);
        }
        // In a family, ContentLambda's kind 6: the family once its circle holds, else its loading card or load error.
        if (((FamilyState) ((androidx.compose.runtime.State) fourth).getValue()).enabled) {
            return new ContentLambda((ChatNavigator) first, MutableState2.of((androidx.compose.runtime.State) second),
                    MutableState2.of((androidx.compose.runtime.State) third), MutableState2.of((androidx.compose.runtime.State) fourth)).apply(scope, composer, changed);
        }
        FamilyContents.familySettings((Navigator) first, (androidx.compose.runtime.State) second, (androidx.compose.runtime.State) third,
                (androidx.compose.runtime.State) fourth, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

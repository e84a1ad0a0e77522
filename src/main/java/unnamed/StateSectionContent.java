package unnamed;

/**
 * A list section over one state, chosen by kind (ScreenCallback 24's memories list):
 * ProfileScreenLambda 25 (the category filter over the filter state) and 26 (the footer whose button opens the
 * clear-all dialog).
 */
public final class StateSectionContent implements tf2 {
    public final ProfileScreenLambda body;

    public StateSectionContent(androidx.compose.runtime.MutableState state, byte kind) {
        this.body = new ProfileScreenLambda(MutableState2.of(state), kind);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return body.apply(scope, composer, changed);
    }
}

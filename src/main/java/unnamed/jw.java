package unnamed;

/**
 * A screen's top-bar action under the name ComposeSupport's screens create it by: ProfileScreenLambda's kind over the
 * same flag (8, the expenses screen's add button, opens the add-expense sheet; 9, the goal screen's delete button, asks
 * to delete the goal).
 */
public final class jw implements tf2 {
    public final ProfileScreenLambda body;

    public jw(rt3 flag, byte kind) {
        this.body = new ProfileScreenLambda(MutableState2.of(flag), kind);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return body.apply(scope, composer, changed);
    }
}

/*
 * Item content chosen by kind; only kind 1 is handled, and it shows the signed-in account from the
 * email, scope and cloud state captured here.
 */
package unnamed;

/** A list item, chosen by kind. Kind 1 is the account page's signed-in account (ScreenCallback 0). */
public final class ItemContent implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ItemContent(String email, CoroutineScope scope, MutableState cloudState, byte kind) {
        this.first = email;
        this.second = scope;
        this.third = cloudState;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item, Object composer, Object changed) {
        // Any other kind fails during composition with an IllegalStateException that names the
        // kind.
        if (kind != 1) {
            throw new IllegalStateException("ItemContent kind " + kind);
        }
        // The cloud state is read during composition, so each recomposition shows the value it
        // holds at that moment.
        AccountPiecesKt.AccountSignedIn((String) first, (d61) second, (CloudState) ((MutableState) third).getValue(),
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

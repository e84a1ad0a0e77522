/*
 * Re-invokes the chosen composable with the composer passed to h and the callback and changed
 * flags captured at construction.
 */
package unnamed;

/** Restart lambdas of one argument: kind 0 runs ChatComposables.ChatDialog again, kind 1 ComposeSupport.SignInScreen. */
public final class en0 implements sf2 {
    public final ef2 onSignedIn;
    public final int changed;
    public final byte kind;

    public en0(ef2 onSignedIn, int changed, byte kind) {
        this.onSignedIn = onSignedIn;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        if (kind == 0) {
            // Bit 1 is forced on in the captured changed flags before uy1.U, for both kinds alike.
            ChatComposables.ChatDialog(onSignedIn, (ug2) composer, uy1.U(changed | 1));
        } else {
            ComposeSupport.SignInScreen(onSignedIn, (ug2) composer, uy1.U(changed | 1));
        }
        return o66.a;
    }
}

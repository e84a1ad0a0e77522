package unnamed;

/** Runs ComposeSupport.SignInScreen again with its argument (its restart lambda). */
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
        ComposeSupport.SignInScreen(onSignedIn, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}

/*
 * Restart block for FamilyInviteScreen: it keeps the screen's arguments and calls the screen again
 * with them when Compose invokes it with a composer.
 */
package unnamed;

/** Runs ComposeUtils.FamilyInviteScreen again with its arguments (its restart lambda; kind tells which return registered it). */
public final class InviteRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CircleKeys familyKey;
    public final String familyName;
    public final Action onDone;
    public final int changed;
    public final byte kind;

    public InviteRestart(CircleKeys familyKey, String familyName, Action onDone, int changed, byte kind) {
        this.familyKey = familyKey;
        this.familyName = familyName;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed forces the restarted call to run instead of skipping; the flags
        // Compose passes in and the kind field play no part here.
        ComposeUtils.FamilyInviteScreen(familyKey, familyName, onDone, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

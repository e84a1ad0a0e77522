/*
 * Keeps one StatementInserter.AccountScreen call's arguments so the composition can run that
 * screen again when its scope restarts; invoke replays them with the composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The account screen's restart lambda (composer, changed): runs StatementInserter.AccountScreen again. */
public final class AccountScreenRestart implements Function2<Object, Object, Object> {
    private final String email;
    private final boolean familyOwner;
    private final boolean familyMember;
    private final d61 scope;
    private final int changed;

    public AccountScreenRestart(String email, boolean familyOwner, boolean familyMember, d61 scope, int changed) {
        this.email = email;
        this.familyOwner = familyOwner;
        this.familyMember = familyMember;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer must be a ug2 for this cast, and changed gets its lowest bit set before
        // ResultKt.updateChangedFlags.
        StatementInserter.AccountScreen(email, familyOwner, familyMember, scope, (ug2) composer, ResultKt.updateChangedFlags(changed | 1));
        return Unit2.INSTANCE;
    }
}

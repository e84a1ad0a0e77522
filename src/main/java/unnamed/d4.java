package unnamed;

/**
 * Written from its caller (StatementInserter.CloudSyncScreen, kind 0): the account screen's list content. Signed out (no
 * email) it shows the sign-in body (ContentLambda kind 1: scope, onAuth, sync status, account); signed in, a lapsed subscription's notice and the device links (this device's request, and the requests it may approve), AccountScreen
 * with the email, whether this account owns its family (nothing says so) and whether it is a member of a family (CloudState.familyBlock, the screen's "account-family-block" text), the
 * account's devices and, with the key held, the password change.
 */
public final class d4 implements ef2 {
    public final rt3 syncStatus;
    public final jj5 account;
    public final d61 scope;
    public final ef2 onAuth;
    public final byte kind;

    public d4(rt3 syncStatus, jj5 account, d61 scope, ef2 onAuth, byte kind) {
        this.syncStatus = syncStatus;
        this.account = account;
        this.scope = scope;
        this.onAuth = onAuth;
        this.kind = kind;
    }

    @Override
    public Object l(Object list) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) list;
        CloudState state = (CloudState) account.getValue();
        if (state.email == null) {
            da3.b0(scope, null, new ComposableContent(-1120383553, true, new ContentLambda(this.scope, onAuth, syncStatus, account, (byte) 1)), 3);
        } else {
            boolean member = state.familyBlock;
            // This device's own sync (on once the account's key is held) is not a family: no value of the account or the
            // family says that this account owns one, so the owner's block ("You own this family") stays off.
            boolean owner = false;
            TriFunction body = (item, composer, changed) -> {
                StatementInserter.AccountScreen(state.email, owner, member, this.scope, (ug2) composer, 0);
                return o66.a;
            };
            // Linking a device, first (a list composes only what shows): this device's own request (LinkStatusSection)
            // and, where this device holds the key, the requests of others to approve (ShareCodeSection through BooleanContent 2).
            boolean holdsKey = state.hasKey() && !state.locked;
            if (state.expired && !((SyncStatus) syncStatus.getValue()).entitled) {
                TriFunction expired = (item, composer, changed) -> {
                    AccountPiecesKt.AccountExpiredNotice((androidx.compose.runtime.Composer) composer, 0);
                    return o66.a;
                };
                da3.b0(scope, null, new ComposableContent(-1640412381, true, expired), 3);
            }
            TriFunction link = (item, composer, changed) -> {
                ComposeSupport.LinkStatusSection(0, (ug2) composer);
                new BooleanContent(holdsKey, 0, (byte) 2).invoke(composer, 0);
                return o66.a;
            };
            da3.b0(scope, null, new ComposableContent(-1640412379, true, link), 3);
            da3.b0(scope, null, new ComposableContent(1876251403, true, body), 3);
            TriFunction devices = (item, composer, changed) -> {
                AccountPiecesKt.AccountDevices((androidx.compose.runtime.Composer) composer, 0);
                return o66.a;
            };
            da3.b0(scope, null, new ComposableContent(-1640412378, true, devices), 3);
            if (holdsKey) {
                TriFunction password = (item, composer, changed) -> {
                    AccountPiecesKt.AccountPasswordChange((androidx.compose.runtime.Composer) composer, 0);
                    return o66.a;
                };
                da3.b0(scope, null, new ComposableContent(-1640412380, true, password), 3);
            }
        }
        return o66.a;
    }
}

package unnamed;

/**
 * The account page's list content under the name its caller, StatementInserter.CloudSyncScreen, creates: ScreenCallback
 * kind 0 (the sync header, then the sign-in section while signed out, else the signed-in account).
 */
public final class AccountListContent extends ScreenCallback implements ef2 {
    public AccountListContent(rt3 syncStatus, jj5 account, d61 scope, ef2 onAuth, byte kind) {
        super(syncStatus, account, scope, onAuth, kind);
    }

    @Override
    public Object l(Object list) {
        return invoke(list);
    }
}

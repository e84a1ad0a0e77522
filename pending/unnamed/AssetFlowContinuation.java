/*
 * Continuation object for AccountSync.syncAccount: invokeSuspend stores the resumed value in
 * result and calls syncAccount again, passing itself as the last argument.
 */
package unnamed;

public final class AssetFlowContinuation extends Continuation3 {
    public boolean firstFlag;
    public boolean secondFlag;
    public Account account;
    public byte[] payload;
    public String text;
    public Object result;
    public int label;
    public final AccountSync sync;

    public AssetFlowContinuation(AccountSync accountSync, Continuation3 completion) {
        super(completion);
        this.sync = accountSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; every other argument is a constant false or
        // null.
        this.label |= Integer.MIN_VALUE;
        return this.sync.syncAccount(false, null, null, false, this);
    }
}

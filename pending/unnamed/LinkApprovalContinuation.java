/*
 * Resumption state for AccountSync.waitForLinkApproval; invokeSuspend records the delivered value,
 * then re-enters that method with nulls and 0L as its arguments and passes itself as the
 * continuation.
 */
package unnamed;

public final class LinkApprovalContinuation extends Continuation3 {
    /**
     * These fields are not written in this class; only result and label change in invokeSuspend.
     */
    public String name;
    public String value;
    public byte[] data;
    public byte[] secondData;
    public AccountApi api;
    public long time;
    public AccountApi otherApi;
    public final AccountSync sync;
    public int label;
    public Object result;

    public LinkApprovalContinuation(AccountSync sync, Continuation3 continuation) {
        super(continuation);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.sync.waitForLinkApproval(null, null, null, 0L, this);
    }
}

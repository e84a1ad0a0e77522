/*
 * Continuation for a suspended AccountApi.loginWithCode call: each resume stores the incoming
 * result and calls loginWithCode again with this object, which also carries the label state and a
 * cached AccountApi.
 */
package unnamed;

public final class ContinuationImpl2 extends Continuation3 {
    public AccountApi cachedOwner;
    public final AccountApi delegate;
    public int labelState;
    public Object pendingResult;

    public ContinuationImpl2(AccountApi accountApi, Continuation3 continuation3) {
        super(continuation3);
        this.delegate = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Mark the continuation as resumed before re-entering the suspend call.
        this.labelState |= 0x80000000;
        return this.delegate.loginWithCode(null, null, null, this);
    }
}

package unnamed;

import javax.crypto.Cipher;

/**
 * One handler type serving two targets chosen by kind: with kind 0 the target is a PendingJob
 * whose IdleState current value gets replaced, and with any other kind the target is a
 * MutableState2 set to true once a result arrives.
 */
public final class ProcessingHandler extends ComposableSingletons {
    public final byte kind;
    public final Object target;

    public ProcessingHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onResult(CipherResult result) {
        switch (kind) {
            case 0:
                PendingJob pendingJob = (PendingJob) target;
                // Only an IdleState current value is replaced; results that arrive while the job
                // holds anything else are dropped.
                if (pendingJob.getCurrent() instanceof IdleState) {
                    InputDispatcher dispatcher = result.dispatcher;
                    pendingJob.setCurrent(dispatcher != null ? (Cipher) dispatcher.cipher : null);
                    return;
                }
                return;
            default:
                // Every nonzero kind also sets the static AppUtil.initialized before updating its
                // target.
                AppUtil.initialized = true;
                ((MutableState2) target).setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public void onTextChanged(int i, CharSequence charSequence) {
        switch (kind) {
            case 0:
                // Fails with NullPointerException on a null sequence before anything changes.
                charSequence.getClass();
                PendingJob pendingJob = (PendingJob) target;
                if (pendingJob.getCurrent() instanceof IdleState) {
                    pendingJob.setCurrent((Object) null);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

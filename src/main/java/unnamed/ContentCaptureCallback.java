/*
 * Dispatches a bound call by caseIndex: almost every kind casts the receiver to ChatNavigator and
 * calls goBack, kind 15 restarts a RetryTimer, and kinds 23 and 24 read from a FamilySync. a() and
 * invoke() give the same result, so a caller going through either interface gets the same
 * behaviour. Each case casts the receiver without checking, so a receiver whose type does not
 * match its kind raises ClassCastException.
 */
package unnamed;

/**
 * Bound function reference. caseIndex picks the target method and receiver is the object it is
 * bound to. Most indices call goBack() and return Unit. Indices 2, 13, 26 and 27, copies of library
 * internals, are ContentCaptureCallbackCopies.
 */
public final class ContentCaptureCallback extends dg2 implements Action, cf2 {

    /**
     * Set once at construction; any value without its own case, including ones above 28, falls to
     * the default branch and calls goBack.
     */
    public final byte caseIndex;

    /**
     * Every argument except caseIndex goes to the superclass constructor; invoke later reads
     * this.receiver, which the superclass holds.
     */
    public ContentCaptureCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /** The callers that hold it as a cf2 (StatementInserter.CloudSyncScreen's back arrow, kind 0) call a. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        final byte caseIndex = this.caseIndex;
        // Unit is what every kind returns except 23 and 24, which return the value read from
        // FamilySync.
        final Unit2 result = Unit2.INSTANCE;
        final Object receiver = this.receiver;
        // Each case casts receiver to the type its kind expects, so a receiver of the wrong type
        // fails before any method is called.
        switch (caseIndex) {
            case 0: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 1: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 3: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 4: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 5: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 6: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 7: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 8: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 9: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 10: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 11: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 12: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 14: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 15: {
                // The invite code's timer (RetryTimer): clears the expired flag, then adds one to the
                // counter, e.g. 3 becomes 4.
                final RetryTimer callback = (RetryTimer) receiver;
                callback.restart();
                return result;
            }
            case 16: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 17: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 18: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 19: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 20: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            case 21: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 22: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 23: {
                final FamilySync familySync = (FamilySync) receiver;
                // Returns whatever loadFamilyKey produces instead of Unit, so callers of kind 23
                // get a value back.
                return familySync.loadFamilyKey();
            }
            case 24: {
                final FamilySync familySync = (FamilySync) receiver;
                // Calls the provider's get on every invocation; nothing is cached in this class,
                // so repeated calls ask the provider again each time.
                return familySync.deviceIdProvider.get();
            }
            case 25: {
                final ChatNavigator navigator = (ChatNavigator) receiver;
                navigator.goBack();
                return result;
            }
            case 28: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
            // Kinds 2, 13, 26, 27 and any unlisted value land here and behave like the goBack
            // cases above.
            default: {
                final ChatNavigator me = (ChatNavigator) receiver;
                me.goBack();
                return result;
            }
        }
    }
}

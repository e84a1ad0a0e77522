/*
 * Zero-argument function reference that acts on its receiver according to kind: many kinds call
 * goBack on a ChatNavigator, kinds 2 and 26 clear removed entries on a SyncManager, kind 28 takes
 * the next stamp from a HybridClock, and kind 27 and any kind without a case return a
 * ValueSupplier's value. Actions return Unit2.INSTANCE, while value kinds return what the receiver
 * gives. Any Throwable from the call is rethrown as the same object, checked exceptions included.
 */
package unnamed;

public final class FunctionAdapter extends FunctionReferenceBase implements Action {
    /**
     * Fixes which receiver type invoke casts to, so a receiver of another type makes invoke throw
     * ClassCastException.
     */
    public final byte kind;

    /**
     * Arity, receiver, owner class, name, signature and flags go to FunctionReferenceBase; only
     * kind is kept here.
     */
    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            // Most kinds call goBack. Kinds 2 and 26 clear removed entries (kind 9 is in
            // FunctionAdapterUnreached), 28 is the sync clock's next stamp, and 27 and any unknown kind return the
            // supplier's value.
            switch (this.kind) {
                // Each goBack case has the same body and returns Unit2.INSTANCE.
                case 0:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 1:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 2:
                    ((SyncManager) this.receiver).clearRemovedByName();
                    return Unit2.INSTANCE;
                case 3:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 4:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 5:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 6:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 7:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 8:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 10:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 11:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 12:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 13:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 14:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 15:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 16:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 17:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 19:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 20:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 21:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 22:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 23:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 24:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 25:
                    ((ChatNavigator) this.receiver).goBack();
                    return Unit2.INSTANCE;
                case 26:
                    ((SyncManager) this.receiver).clearRemovedByName();
                    return Unit2.INSTANCE;
                case 27:
                    return ((ValueSupplier) this.receiver).get();
                case 28:
                    return ((HybridClock) this.receiver).next();
                // Kinds without a case, e.g. 18, land here and need a ValueSupplier receiver.
                default:
                    return ((ValueSupplier) this.receiver).get();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable passes through; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

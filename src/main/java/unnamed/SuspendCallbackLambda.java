/*
 * Suspend lambda with no work of its own. invoke builds a fresh instance over the given
 * continuation and at once runs invokeSuspend on it with the unit value. invokeSuspend only passes
 * its input to RuntimeUtils.throwOnFailure and returns unit, for every variant.
 */
package unnamed;

public final class SuspendCallbackLambda extends SuspendLambda2 implements Callback1
{
    public final byte variant;
    
    public SuspendCallbackLambda(final int arity, final Continuation2 continuation, final byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Continuation2 continuation = (Continuation2)o;
        switch (this.variant) {
            default: {
                // Any variant other than 0 creates the copy with variant 1. Unless throwOnFailure
                // throws, invoke returns unit whatever invokeSuspend gives back.
                new SuspendCallbackLambda(1, continuation, (byte)1).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 0: {
                new SuspendCallbackLambda(1, continuation, (byte)0).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            default: {
                RuntimeUtils.throwOnFailure(o);
                return UnitValue.INSTANCE;
            }
            case 0: {
                RuntimeUtils.throwOnFailure(o);
                return UnitValue.INSTANCE;
            }
        }
    }
}

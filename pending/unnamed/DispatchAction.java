/*
 * A deferred action whose run does one of two things depending on kind.
 */
package unnamed;

public final class DispatchAction implements Thunk {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public DispatchAction(Object target, Object payload, long timestamp, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public Object run() {
        // For kind 0, target must be a Callback and payload a ChatNavigator: it sends OPEN, then
        // navigates to the route built from timestamp. Any other kind launches a MultiStepWorker
        // on target as a TaskScope. If kind and field types are mismatched, the casts fail with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Callback) this.target).invoke(CardAction.OPEN);
                ((ChatNavigator) this.payload).navigateTo(RouteUtils.toRoute(this.timestamp));
                return Unit2.INSTANCE;
            default:
                CoroutineLauncher.launch((TaskScope) this.target, null, null, new MultiStepWorker((AppServices) this.payload, this.timestamp, null, (byte) 2), 3);
                return Unit2.INSTANCE;
        }
    }
}

package unnamed;

/** AppUtils.awaitResponse's cancellation handler (kind 4): a cancelled coroutine cancels its HTTP call. */
public final class CancelCallLambda implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final HttpCall call;
    public final byte kind;

    public CancelCallLambda(HttpCall call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        call.call.cancel();
        return kotlin.Unit.INSTANCE;
    }
}

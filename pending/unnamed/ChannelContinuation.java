package unnamed;

public final class ChannelContinuation extends Continuation3 {
    public Channel channel;
    public ChatState chatState;
    public LatestTimeTracker timeTracker;
    public CancellableContinuation cancellable;
    public Object result;
    public int label;
    public final Channel owner;

    public ChannelContinuation(Channel channel, Continuation2 continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags re-entry for receive. This method always reports suspension, whatever receive does
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        Channel.receive(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

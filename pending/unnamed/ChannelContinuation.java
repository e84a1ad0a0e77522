/*
 * Resumes a suspended Channel.receive: invokeSuspend stores the delivered value in result, then
 * calls Channel.receive again with owner and this same object, so receive can read its saved
 * fields.
 */
package unnamed;

public final class ChannelContinuation extends Continuation3 {
    public Channel channel;
    public ChatState chatState;
    public LatestTimeTracker timeTracker;
    public CancellableContinuation cancellable;
    public Object result;
    /**
     * invokeSuspend sets the sign bit here on every resume.
     */
    public int label;
    public final Channel owner;

    public ChannelContinuation(Channel channel, Continuation2 continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags re-entry for receive. This method returns whatever receive returns for this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return Channel.receive(this.owner, null, this);
    }
}

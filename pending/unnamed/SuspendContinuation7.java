/*
 * Continuation frame for ChatProcessor.process: it stores the resumed value and a label, and on
 * resume calls process again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends Continuation2 {
    public Object result;
    public int label;
    public final ChatProcessor owner;
    public ChatState nextCall;

    public SuspendContinuation7(ChatProcessor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}

/*
 * Keeps the state of ChatEventProcessor.collectCards between suspensions, with fields holding its
 * locals and step label. invokeSuspend records the resumed value, sets label's sign bit and calls
 * collectCards again with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeContinuation6 extends Continuation3 {
    public ChatViewModel pendingValue;
    public Collection items;
    public Iterator iterator;
    public Long startTime;
    public StateCell owner;
    public Object resultValue;
    public int label;
    public final ChatEventProcessor outer;

    public ResumeContinuation6(ChatEventProcessor processor, Continuation2 aiFallbackScenario) {
        super(aiFallbackScenario);
        this.outer = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collectCards(null, this);
    }
}

/*
 * Resumption state for AgentReplyHandler.buildChatHistory; its fields hold the locals that method
 * keeps across suspension points. invokeSuspend stores the incoming result, sets the sign bit of
 * stateBits and calls buildChatHistory again with this continuation, so the method can pick up
 * from the saved fields.
 */
package unnamed;

import ai.welneren.data.db.MessageEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MessageContinuation extends Continuation3 {
    public List messages;
    public PendingStep lambda;
    public Iterator iterator;
    public MessageEntity message;
    public Collection collection;
    public String text;
    public Collection results;
    public Iterator resultIterator;
    public String name;
    public int index;
    public int count;
    public int position;
    public int size;
    public int step;
    public Object result;
    public int stateBits;
    public final AgentReplyHandler handler;

    public MessageContinuation(AgentReplyHandler launchWithChatBase, Continuation3 continuation2) {
        super(continuation2);
        this.handler = launchWithChatBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.handler.buildChatHistory(null, this);
    }
}

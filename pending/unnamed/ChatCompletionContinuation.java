/*
 * Holds the suspended state of AgentReplyHandler.streamAssistantReply: reply context and config,
 * the message list, a response buffer and the current chat message. Resuming records the value and
 * re-enters that method.
 */
package unnamed;

import ai.welneren.llm.ChatMessage;

import java.util.ArrayList;

public final class ChatCompletionContinuation extends Continuation3 {

    public ReplyContext replyContext;
    public ReplyConfig replyConfig;
    public ArrayList messages;
    public StringBuilder responseBuffer;
    public ChatMessage chatMessage;
    public Object result;
    public int label;
    public final AgentReplyHandler owner;

    public ChatCompletionContinuation(AgentReplyHandler owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The four leading arguments are passed as null, with this continuation as the last
        // argument.
        return this.owner.streamAssistantReply(null, null, null, null, this);
    }
}

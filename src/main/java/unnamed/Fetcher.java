package unnamed;

import ai.welneren.agent.ChatCard;

import kotlin.coroutines.Continuation;

/**
 * A reference to ChatViewModel.docSecret (ChatMessageComposable, the chat item, builds it): called with a card and
 * a continuation, it asks the view model for the card's document number.
 */
public final class Fetcher extends FunctionReferenceBase implements Callback2, SuspendFunction2 {
    public final byte kind;

    public Fetcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object card, Object continuation) {
        return ((ChatViewModel) this.receiver).docSecret((ChatCard) card, (Continuation) continuation);
    }
}

package unnamed;

import ai.welneren.agent.ChatCard;

/**
 * The chat card row's (ChatCardItem) action button of a card that stands for a
 * stored item (kind 0 edit document, 1 view person, 2 view plan; 3 the document's attachment block's edit).
 * The card goes to the row's edit callback; a row without one hands its click handler OPEN.
 */
public final class CardIdActionLambda implements Callback0 {
    public final Callback1 onCardClick;
    public final Callback1 onEdit;
    public final ChatCard card;
    public final byte kind;

    public CardIdActionLambda(Callback1 onCardClick, Callback1 onEdit, ChatCard card, byte kind) {
        this.onCardClick = onCardClick;
        this.onEdit = onEdit;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (onEdit != null) {
            onEdit.invoke(card);
        } else {
            onCardClick.invoke(CardAction.OPEN);
        }
        return Unit2.INSTANCE;
    }
}

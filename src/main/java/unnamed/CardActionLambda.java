package unnamed;

/**
 * A chat card's action button (ChatCardItem): hands the card's click handler the action its label
 * names; kind picks it (0 done, 1 snooze, 2 delete, 3 open in calendar, 4 call, 5 view expense,
 * 6 open alarm).
 */
public final class CardActionLambda implements Callback0 {
    public final Callback1 onCardClick;
    public final byte kind;

    public CardActionLambda(Callback1 onCardClick, byte kind) {
        this.onCardClick = onCardClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CardAction action;
        switch (kind) {
            case 0:
                action = CardAction.COMPLETE;
                break;
            case 1:
                action = CardAction.REPEAT;
                break;
            case 2:
                action = CardAction.DELETE;
                break;
            case 4:
                action = CardAction.DIAL;
                break;
            default:
                action = CardAction.OPEN;
                break;
        }
        onCardClick.invoke(action);
        return Unit2.INSTANCE;
    }
}

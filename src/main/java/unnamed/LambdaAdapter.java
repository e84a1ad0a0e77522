package unnamed;

/**
 * A chat card's toggle (ChatCardItem, kind 2: an alarm card's switch): turning it on asks the card's
 * click handler to enable the alarm, turning it off to disable it.
 */
public final class LambdaAdapter implements Callback1 {
    public final Callback1 onCardClick;
    public final byte kind;

    public LambdaAdapter(Callback1 onCardClick, byte kind) {
        this.onCardClick = onCardClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        onCardClick.invoke(((Boolean) checked).booleanValue() ? CardAction.ENABLE : CardAction.DISABLE);
        return Unit2.INSTANCE;
    }
}

/*
 * A modifier node that hands each event sink to a replaceable listener and reports two flags:
 * sticky, which can change after construction, and passive, fixed at creation.
 */
package unnamed;

public final class StickyListenerNode extends ModifierNode implements StickyListener {

    public boolean sticky;

    public final boolean passive;

    public Function1 listener;

    public StickyListenerNode(boolean sticky, boolean passive, Function1 listener) {
        this.sticky = sticky;
        this.passive = passive;
        this.listener = listener;
    }

    @Override
    public final void onEvent(Sink sink) {
        this.listener.invoke(sink);
    }

    @Override
    public final boolean isPassive() {
        return passive;
    }

    @Override
    public final boolean isSticky() {
        return sticky;
    }
}

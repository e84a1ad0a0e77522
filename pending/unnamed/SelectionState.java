/*
 * Tracks a back gesture over a navigation back stack. begin and updateProgress mark the gesture
 * expanded and copy progress and edge into shared state; finish pops the selected entry and clears
 * that state, while reset clears it without popping. selectLastTwo picks the top entry as the one
 * to pop and tells the host about the top two entries.
 */
package unnamed;

import java.util.List;

public final class SelectionState extends PendingEvent {
    public final BackStackHost owner;
    public final MutableValue expanded;
    public final FloatState offset;
    public final IntState anchorIndex;
    public NavEntry selection;

    public SelectionState(BackStackHost host) {
        // The superclass gets the current top of the back stack, or null when the stack is empty.
        super(new PredictiveBackScaleMetrics((NavEntry)
                CollectionUtils.lastOrNull((List) host.navState().backStack.state.getValue())),
                true
        );
        this.owner = host;
        this.expanded = AppUiUtils.createStateHolder(Boolean.FALSE);
        this.offset = new FloatState(0.0F);
        this.anchorIndex = new IntState(2);
    }

    @Override
    public final void reset() {
        this.expanded.setValue(Boolean.FALSE);
        this.offset.set(0.0F);
        this.anchorIndex.set(2);
        this.selection = null;
    }

    /**
     * A finish that arrives without an earlier begin or updateProgress still selects the top entry
     * here, so the pop happens either way; the state is then cleared just as reset does.
     */
    @Override
    public final void finish() {
        MutableValue expanded = this.expanded;
        if (!((Boolean) expanded.getValue()).booleanValue()) {
            this.selectLastTwo();
        }
        NavEntry entry = this.selection;
        // Stays null when the stack held fewer than two entries, and nothing is popped then.
        if (entry != null) {
            this.owner.pop(entry, false);
        }
        expanded.setValue(Boolean.FALSE);
        this.offset.set(0.0F);
        this.anchorIndex.set(2);
        this.selection = null;
    }

    @Override
    public final void updateProgress(BackEventInfo event) {
        this.expanded.setValue(Boolean.TRUE);
        this.offset.set(event.progress);
        this.anchorIndex.set(event.edge);
    }

    @Override
    public final void begin(BackEventInfo event) {
        this.selectLastTwo();
        this.expanded.setValue(Boolean.TRUE);
        this.offset.set(event.progress);
        this.anchorIndex.set(event.edge);
    }

    public final void selectLastTwo() {
        final BackStackHost owner = this.owner;
        final List list = (List) owner.navState().backStack.state.getValue();
        // With fewer than two entries there is nothing to go back to, so selection keeps its
        // previous value, which is null after reset or finish.
        if (list.size() < 2) {
            return;
        }
        final NavEntry last = (NavEntry) CollectionUtils.last(list);
        final NavEntry previous = (NavEntry) list.get(list.size() - 2);
        owner.notifyTransition(last);
        owner.notifyTransition(previous);
        this.selection = last;
    }
}

package unnamed;

/** One of a chat card's action buttons: its label and what a tap runs. */
public final class LabeledAction {
    public final String label;
    public final Callback0 action;

    public LabeledAction(String label, Callback0 action) {
        this.label = label;
        this.action = action;
    }
}

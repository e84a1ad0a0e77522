package unnamed;

/** A choice's value and its label (the reminder editor's repeat options): the pair the app's pickers read, under this name. */
public final class LabeledOption extends Pair<Object, String> {
    public LabeledOption(Object value, String label) {
        super(value, label);
    }
}

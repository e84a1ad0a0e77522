package unnamed;

/** A value with the label a list or menu shows for it (a pair, as the select field g74 reads it: first the value, second the label). */
public final class LabeledValue extends g74 {
    public final Object value;
    public final String label;

    public LabeledValue(Object value, String label) {
        super(value, label);
        this.value = value;
        this.label = label;
    }
}

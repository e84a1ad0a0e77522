package unnamed;

/** A text field's change callback that writes the new text to its state (kinds 1 to 4: email, code and the two password fields). */
public final class SignInFieldChange implements ef2 {
    private final rt3 state;
    private final byte kind;

    public SignInFieldChange(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object text) {
        if (kind < 1 || kind > 4) throw new IllegalStateException("SignInFieldChange kind " + kind);
        state.setValue(text);
        return Unit2.INSTANCE;
    }
}

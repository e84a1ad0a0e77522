package unnamed;

/**
 * The provider page's fields (SettingsScreen): kinds 8 (name), 9 (base
 * URL), 10 (model) and 11 (API key) each put the field's new text into the state they were given.
 */
public final class ProviderFieldInput implements ef2 {
    public final rt3 state;
    public final byte kind;

    public ProviderFieldInput(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object text) {
        state.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}

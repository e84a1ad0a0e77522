package unnamed;

/** A field's value change: writes the new value into its state. */
public class StateSetter implements ef2, UnaryCallback, Callback {
    public final byte kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit2.INSTANCE;
    }

    @Override
    public Object l(Object value) {
        return invoke(value);
    }
}

package unnamed;

/** dateRow's dialog content (kind 9): the real DatePicker over its state. */
public final class qq implements tf2 {
    public final Object state;
    public final byte kind;

    public qq(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        DateTimeParts.datePicker((ye1) state, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}

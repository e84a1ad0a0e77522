package unnamed;

/** A field's value change under another name: writes the new value into its state (StateSetter). */
public final class FieldUpdater extends StateSetter implements ValueCallback {
    public FieldUpdater(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

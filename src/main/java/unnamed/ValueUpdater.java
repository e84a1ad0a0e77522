package unnamed;

/** A field's value change under another name: writes the new value into its state (StateSetter). */
public final class ValueUpdater extends StateSetter {
    public ValueUpdater(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

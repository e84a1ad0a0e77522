package unnamed;

/** A field's value change under another name: writes the new value into its state (StateSetter). */
public final class SelectLambda extends StateSetter {
    public SelectLambda(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

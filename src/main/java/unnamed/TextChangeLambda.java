package unnamed;

/** A field's value change under another name: writes the new value into its state (StateSetter). */
public final class TextChangeLambda extends StateSetter {
    public TextChangeLambda(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

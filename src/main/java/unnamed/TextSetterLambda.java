package unnamed;

/** A field's value change under another name: writes the new value into its state (StateSetter). */
public final class TextSetterLambda extends StateSetter {
    public TextSetterLambda(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

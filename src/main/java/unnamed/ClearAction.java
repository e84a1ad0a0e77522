package unnamed;

/** The invite code field's value change (kind 16): writes the typed code into its state (StateSetter). */
public final class ClearAction extends StateSetter implements UnaryFunction {
    public ClearAction(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

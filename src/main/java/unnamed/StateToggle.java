package unnamed;

/** A switch's checked change (kind 9): writes the new value into its state (StateSetter). */
public final class StateToggle extends StateSetter {
    public StateToggle(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}

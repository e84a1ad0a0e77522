package unnamed;

import androidx.compose.ui.state.ToggleableState;

/** The real ToggleableState (a final enum) under its short name; real gives the library's value. */
public enum ToggleableStateValue {
    On(ToggleableState.On),
    Off(ToggleableState.Off),
    Indeterminate(ToggleableState.Indeterminate);

    public final ToggleableState real;

    ToggleableStateValue(ToggleableState real) {
        this.real = real;
    }
}

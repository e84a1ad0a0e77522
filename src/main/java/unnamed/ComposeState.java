package unnamed;

import androidx.compose.runtime.State;

/** An animated value of an infinite transition (the real animateFloat's State); W holds it. */
public final class ComposeState {
    public final State W;

    public ComposeState(State value) {
        this.W = value;
    }
}

package unnamed;

/** A plan form's mode: what the form shows besides its fields (a ProblemResult is one). */
public interface ScreenState {
}

package unnamed;

/** The real MutableState (MutableState2 implements it) under the name the recent-inferences screen reads it by. */
public interface MutableState3 extends androidx.compose.runtime.MutableState<Object> {
}

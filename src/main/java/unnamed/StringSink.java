package unnamed;

/** A remembered value held in a slot (the real RememberObserverHolder) under the name the operations test for. */
public interface StringSink extends androidx.compose.runtime.RememberObserverHolder {
}

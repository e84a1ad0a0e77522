package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Compose state (the real State or MutableState) under the names the files give it: reads and
 * writes go to the real snapshot state, so composables that read it recompose when it changes.
 * Equal when the real states are the same.
 */
public class MutableState2 implements rt3, MutableState, StateHolder, MutableValue, StateCell, MutableValueState,
        MutableStateCell, ReadableState, jj5, ValueState, StateRef, ValueSource, LazyHolder, unnamed.State, StateValue,
        ReadableValue, z74, WritableState, ObservedState, MutableState3 {
    public final State state;

    /** A new mutable state holding value (mutableStateOf, compared by equality). */
    public MutableState2(Object value) {
        this(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    protected MutableState2(State state) {
        this.state = state;
    }

    /** The state over a real one (the same instance where it is one already). */
    public static MutableState2 of(State state) {
        if (state == null || state instanceof MutableState2) {
            return (MutableState2) state;
        }
        return new MutableState2(state);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /** Sets the value; the state must be a mutable one. */
    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState) state).setValue(value);
    }

    /** Sets a text state's value (the chat input as the navigator fills it). */
    public void setText(Object text) {
        setValue(text);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return ((androidx.compose.runtime.MutableState) state).component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableState2 ? state == ((MutableState2) other).state : state == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}

package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** An int Compose state (the real mutableIntStateOf): composables that read it recompose when it changes. */
public class Counter {
    public final MutableIntState state;

    public Counter(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getCount() {
        return state.getIntValue();
    }

    public void setCount(int value) {
        state.setIntValue(value);
    }

    public int get() {
        return getCount();
    }

    public void set(int value) {
        setCount(value);
    }

    public int current() {
        return getCount();
    }

    public int getIntValue() {
        return getCount();
    }
}

package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** A long Compose state (the real mutableLongStateOf), as FloatHolder and Counter are for float and int (IconFactory 9 makes one; the page screen reads current()). */
public class LongHolder {
    public final MutableLongState state;

    public LongHolder(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long current() {
        return state.getLongValue();
    }
}

package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The family invite's polling timer: counter is an effect key (bumping it relaunches the polling),
 * expired says the polling has given up; restart starts it over.
 */
public final class RetryTimer {
    public final MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState2 expired = new MutableState2(Boolean.FALSE);

    public void restart() {
        expired.setValue(Boolean.FALSE);
        counter.setIntValue(counter.getIntValue() + 1);
    }
}

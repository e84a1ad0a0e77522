package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** The real rememberLazyListState under its short name (mask bit 1: index omitted, bit 2: scroll offset omitted). */
public final class LazyListStates {

    private LazyListStates() {
    }

    public static LazyListState a(int firstVisibleItemIndex, int mask, Composer composer) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, mask);
    }
}

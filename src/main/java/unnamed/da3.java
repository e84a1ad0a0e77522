package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** The lazy list's item call (LazyListScope.item) under the short name the files call. */
public final class da3 {

    private da3() {
    }

    /** One item with key (null when mask bit 1 leaves it out) and no content type. */
    public static void b0(LazyListScope scope, Object key, ComposableContent content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content.lambda);
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/**
 * The lazy list's scope and its item call (LazyListScope.item) under the short name the files call: the security report's
 * list body (DispatchLambda4 11) casts its list scope to it (ListScope is one).
 */
public interface da3 extends LazyListScope {

    /** count items, each with the key and the content type that index maps to (LazyListScope.items). */
    default void c0(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, ComposableContent content) {
        items(count, key, contentType, (kotlin.jvm.functions.Function4) content.lambda);
    }

    /** One item with key (null when mask bit 1 leaves it out) and no content type. */
    public static void b0(LazyListScope scope, Object key, ComposableContent content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content.lambda);
    }
}

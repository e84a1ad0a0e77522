package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.Intrinsics;

/** The real LaunchedEffect and DisposableEffect, and equality, under the names the files call. */
public final class EffectUtils {

    private EffectUtils() {
    }

    /** LaunchedEffect(key1, key2): block runs in the composition's scope, restarted when a key changes. */
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block,
            androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(keys): effect runs on entering, its result is disposed on leaving or on a key change. */
    public static void disposableEffect(Object[] keys, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

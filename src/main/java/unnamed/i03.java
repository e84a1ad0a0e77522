package unnamed;

import java.util.Arrays;

/** Kotlin's Intrinsics under the short name the files call. */
public final class i03 {

    /** A border stroke of width dp in one colour (BorderStroke(width, SolidColor(color))). */
    public static r70 c(float width, long color) {
        return new r70(width, new sh5(color));
    }

    private i03() {
    }

    /** areEqual. */
    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** compare. */
    public static int w(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /**
     * sanitizeStackTrace (not public in kotlin-stdlib): drops the frames up to the last one of the
     * named class, so the trace starts at the caller.
     */
    public static Throwable Q(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    // Compose's effects under the short names.

    /** The real rememberCoroutineScope's scope: cancelled when the composition forgets it. */
    public static Object y(androidx.compose.runtime.Composer composer) {
        return new RememberedScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /** The real LaunchedEffect(key, block). */
    public static void i(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The real LaunchedEffect(key1, key2, block). */
    public static void j(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** The real LaunchedEffect(key1, key2, key3, block). */
    public static void k(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block,
            androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** The real LaunchedEffect(keys, block). */
    public static void l(Object[] keys, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The real DisposableEffect(key, effect). */
    public static void f(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The chat's cloud consent dialog (ChatJoins.ConsentDialog): the privacy link, Agree, Not now. */
    public static void m(kotlin.jvm.functions.Function0 onPrivacy, kotlin.jvm.functions.Function0 onAgree, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        ChatJoins.ConsentDialog(onPrivacy, onAgree, onDismiss, composer, 0);
    }
}

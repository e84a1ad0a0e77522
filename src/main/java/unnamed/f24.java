package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineLauncher under its short name.
 */
public final class f24 {

    private f24() {
    }

    public static Job i0(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object u0(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    /** The app's button (AppKit's PrimaryButton: text, onClick, modifier, secondary, enabled, icon, destructive). */
    public static void y(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                         boolean enabled, Arrangement2 icon, boolean destructive, androidx.compose.runtime.Composer composer, int changed,
                         int defaults) {
        AppKitKt.PrimaryButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }
}

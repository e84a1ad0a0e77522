package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The real runBlocking under the name the files call.
 */
public final class BlockingUtils {
    /** The icon map's outlined DirectionsCarFilled and CarCrash icons, each built once (IconFactory). */
    public static Arrangement2 cachedDirectionsCarFilledIcon;
    public static Arrangement2 cachedCarCrashIcon;
    /** The settings list's dividers between its sections, each its own list item content. */
    public static final ComposableContent divider1 = new ComposableContent(-1205711633, false, new SectionDividerItem());
    public static final ComposableContent divider2 = new ComposableContent(-1205711632, false, new SectionDividerItem());
    public static final ComposableContent divider3 = new ComposableContent(-1205711631, false, new SectionDividerItem());
    public static final ComposableContent divider4 = new ComposableContent(-1205711630, false, new SectionDividerItem());
    public static final ComposableContent divider5 = new ComposableContent(-1205711629, false, new SectionDividerItem());


    private BlockingUtils() {
    }

    /** Runs block in a new coroutine on the calling thread and returns its result once it ends. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, Continuations.body(block));
        } catch (InterruptedException e) {
            // Kotlin callers get the interruption unchanged; the Java signature has no throws clause.
            throw BlockingUtils.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /** The real material3 DropdownMenu (MenuComposables.dropdown). */
    public static void dropdownMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier,
                                    long offset, Object scrollState, Object properties, Object shape, long containerColor,
                                    float tonalElevation, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
                                    int changed, int defaults) {
        MenuComposables.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                content, composer, changed, defaults);
    }
}

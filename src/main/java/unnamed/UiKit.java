package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's screen frames (AppKit) under the holder name the files call; a list body class
 * gets the list as a ListScope.
 */
public final class UiKit {
    /** launch on scope (CoroutineLauncher.launch, the real launch; mask bits leave the context and start at their defaults). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    private UiKit() {
    }

    /** ListScreenScaffold: title, onBack (none when null), top-bar actions, the list's items. */
    @SuppressWarnings("unchecked")
    public static void ListScaffold(String title, kotlin.jvm.functions.Function0 onBack, Object actions, kotlin.jvm.functions.Function1 content,
                                    Composer composer, int changed, int defaults) {
        // ListScreenScaffold also takes a floating button (left at its default) before the content.
        AppKitKt.ListScreenScaffold(title, onBack, (kotlin.jvm.functions.Function3) actions, null, ListScope.content(content), composer, changed & 0x3FF,
                (defaults & 7) | 8 | (defaults & 8) << 1);
    }

    /** ScreenScaffold: title, onBack, trailing action, actions, list state, the list's items. */
    public static void ScreenScaffold(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions,
                                      androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 content, Composer composer, int changed,
                                      int defaults) {
        AppKitKt.ScreenScaffold(title, onBack, trailing, actions, listState, ListScope.content(content), composer, changed, defaults);
    }

    /** SectionHeader: a list section's title; the four arguments after it are always left at their defaults. */
    public static void SectionTitle(String title, Object modifier, Object subtitle, Object action, Object trailing, Composer composer, int changed,
                                    int defaults) {
        AppKitKt.SectionHeader(title, composer, changed & 0xE);
    }
}

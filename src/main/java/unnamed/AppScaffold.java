package unnamed;

/** The titled screen scaffold (UiKit.ScreenScaffold through CoroutineLauncher.screenScaffold) under the mood screen's name. */
public final class AppScaffold {
    private AppScaffold() {
    }

    public static void screen(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions,
            androidx.compose.foundation.lazy.LazyListState listState, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CoroutineLauncher.screenScaffold(title, onBack, trailing, actions, listState, content, composer, changed, defaults);
    }
}

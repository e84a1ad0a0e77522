package unnamed;

/** The view that holds the composition (the real LocalView). */
public final class LocalViews {
    public static final CompositionLocalKey LocalView = new CompositionLocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());

    private LocalViews() {
    }
}

package unnamed;

/** The view that holds the composition (the real LocalView). */
public final class LocalViews {
    public static final fq1 LocalView = new fq1(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());

    private LocalViews() {
    }
}

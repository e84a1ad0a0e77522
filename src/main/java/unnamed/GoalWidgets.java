package unnamed;

/**
 * The goal card's widgets (GoalItemContent): the card around a goal's lines and its progress bar, the app's
 * outlined card (ChatJoins.Card, as f24.c draws it) and progress bar (AppKit's ProgressBar, as f24.H draws it).
 */
public final class GoalWidgets {
    private GoalWidgets() {
    }

    /** An outlined card around content; defaults bit 1 leaves the modifier out (shape, colours and outline are the card's own). */
    public static void card(androidx.compose.ui.Modifier modifier, Object shape, Object colors, boolean outlined, ComposableContent content,
                            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f24.c(modifier, shape, colors, outlined, content, composer, changed, defaults);
    }

    /** A progress bar filled to progress (0 to 1); defaults bit 2 leaves the modifier out, bit 4 the colour (the accent). */
    public static void progressBar(float progress, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer,
                                   int changed, int defaults) {
        f24.H(progress, modifier, color, composer, changed, defaults);
    }
}

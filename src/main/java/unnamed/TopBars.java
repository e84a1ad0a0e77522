package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

/** The real material3 top app bar under the names ToolbarScreen calls: its default window insets and the bar itself. */
public final class TopBars {
    private TopBars() {
    }

    /** TopAppBarDefaults.windowInsets. */
    public static WindowInsets defaults(Composer composer) {
        return TopAppBarDefaults.INSTANCE.getWindowInsets(composer, 6);
    }

    /**
     * The real TopAppBar (CenterAlignedTopAppBar when centered) with the title and the actions row; the caller's changed
     * bits are for its own argument order, so only their force bit is handed on.
     */
    public static void render(TopAppBarColors colors, ComposableContent title, WindowInsets windowInsets,
            TopAppBarScrollBehavior scrollBehavior, boolean centered, ComposableContent actions, Composer composer, int changed) {
        TopBarJoins.bar(title.lambda, actions.lambda, windowInsets, colors, scrollBehavior, centered, composer, changed & 1);
    }
}

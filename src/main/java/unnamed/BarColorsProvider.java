package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;

/** The real material3 TopAppBarDefaults.topAppBarColors() under the name ToolbarScreen calls. */
public final class BarColorsProvider {
    private BarColorsProvider() {
    }

    public static TopAppBarColors colors(Composer composer) {
        return TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 6);
    }
}

package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real foundation Spacer, with the composer first as the files call it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ModifierAdapter.real(modifier), composer, 0);
    }

    public static void c(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
